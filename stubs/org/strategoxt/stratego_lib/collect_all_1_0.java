// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** collect-all(s): the s-results on every subterm, root first, pre-order, without duplicates. */
public class collect_all_1_0 extends Strategy
{
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    List<IStrategoTerm> results = new ArrayList<>();
    collect(context, term, s, results);
    return context.getFactory().makeList(results);
  }

  private static void collect(Context context, IStrategoTerm term, Strategy s, List<IStrategoTerm> results)
  {
    IStrategoTerm result = s.invoke(context, term);
    if (result != null && results.stream().noneMatch(r -> r.match(result)))
      results.add(result);
    if (term.getTermType() == IStrategoTerm.LIST)
      for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
        collect(context, l.head(), s, results);
    else
      for (int i = 0; i < term.getSubtermCount(); i++)
        collect(context, term.getSubterm(i), s, results);
  }
}
