// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (l1, l2) -> the elements of l1 not in l2, then l2 (membership by match). */
public class union_0_0 extends Strategy
{
  public static union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoList second = (IStrategoList) term.getSubterm(1);
    List<IStrategoTerm> results = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term.getSubterm(0); !l.isEmpty(); l = l.tail())
    {
      boolean found = false;
      for (IStrategoList e = second; !e.isEmpty() && !found; e = e.tail())
        found = e.head().match(l.head());
      if (!found)
        results.add(l.head());
    }
    for (IStrategoList e = second; !e.isEmpty(); e = e.tail())
      results.add(e.head());
    return context.getFactory().makeList(results);
  }
}
