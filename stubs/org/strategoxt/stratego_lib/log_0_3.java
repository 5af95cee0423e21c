// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** log(|severity, msg, term): prints "[ severity ] msg term" on stderr and answers the current term. */
public class log_0_3 extends Strategy
{
  public static log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
  {
    String severity = t1.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) t1).getConstructor().getName() : err_0_1.text(t1);
    System.err.println("[ " + severity.toLowerCase() + " ] " + err_0_1.text(t2) + " " + t3);
    return term;
  }
}
