/*
 * Ends the run with a critical report: the result of log_0_3 is passed to exit_0_0, and failure of
 * either call makes this strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted134 extends Strategy 
{ 


  TermReference transformationRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm severity = null;
      IStrategoTerm term0 = null;
      term0 = term;
      // The input is kept in term0 and handed to log_0_3 as its current term.
      severity = detect.constCritical0;
      term = term0;
      // Logs at critical severity with detect.const28 and transformationRef.value. The exit runs
      // only if logging succeeds.
      term = log_0_3.instance.invoke(context, term, severity, detect.const28, transformationRef.value);
      if(term == null) return null;
      
      term = exit_0_0.instance.invoke(context, term);
      if(term == null) return null;
      
    return term;
    } 
}
