// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds with the pair (a, b) when a &lt; b (numbers, ints and reals mixed). */
public class lt_0_0 extends Strategy
{
  public static lt_0_0 instance = new lt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    Double a = add_0_0.number(term, 0), b = add_0_0.number(term, 1);
    return a != null && b != null && a < b ? term : null;
  }
}
