// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (l1, l2, ...) -> l1 ++ l2 ++ ... */
public class conc_0_0 extends Strategy
{
  public static conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE)
      return null;
    List<IStrategoTerm> results = new ArrayList<>();
    for (int i = 0; i < term.getSubtermCount(); i++)
    {
      if (term.getSubterm(i).getTermType() != IStrategoTerm.LIST)
        return null;
      for (IStrategoList e = (IStrategoList) term.getSubterm(i); !e.isEmpty(); e = e.tail())
        results.add(e.head());
    }
    return context.getFactory().makeList(results);
  }
}
