// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** zip(s): ([a1, ...], [b1, ...]) -> [<s> (a1, b1), ...]; fails on different lengths. */
public class zip_1_0 extends Strategy
{
  public static zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoList a = (IStrategoList) term.getSubterm(0), b = (IStrategoList) term.getSubterm(1);
    List<IStrategoTerm> results = new ArrayList<>();
    for (; !a.isEmpty() && !b.isEmpty(); a = a.tail(), b = b.tail())
    {
      IStrategoTerm result = s.invoke(context, context.getFactory().makeTuple(a.head(), b.head()));
      if (result == null)
        return null;
      results.add(result);
    }
    return a.isEmpty() && b.isEmpty() ? context.getFactory().makeList(results) : null;
  }
}
