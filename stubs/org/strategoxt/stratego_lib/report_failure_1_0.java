// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** report-failure(s): prints the frame names of the current list as a trace, then answers <s>. */
public class report_failure_1_0 extends Strategy
{
  public static report_failure_1_0 instance = new report_failure_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    System.err.println("rewriting failed, trace:");
    if (term.getTermType() == IStrategoTerm.LIST)
      for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
        System.err.println("\t" + err_0_1.text(l.head()));
    return s.invoke(context, term);
  }
}
