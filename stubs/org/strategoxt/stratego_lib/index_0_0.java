// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (i, list) -> the i-th element, 1-based. */
public class index_0_0 extends Strategy
{
  public static index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    int i = ((IStrategoInt) term.getSubterm(0)).intValue();
    IStrategoList l = (IStrategoList) term.getSubterm(1);
    for (; i > 1 && !l.isEmpty(); i--)
      l = l.tail();
    return i == 1 && !l.isEmpty() ? l.head() : null;
  }
}
