// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A fresh name: the prefix followed by a number unique in this run. */
public class newname_0_0 extends Strategy
{
  public static newname_0_0 instance = new newname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString(err_0_1.text(term) + counter.incrementAndGet());
  }

  private static final AtomicInteger counter = new AtomicInteger();
}
