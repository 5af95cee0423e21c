/*
 * Reports failedTerm through log at critical severity, then calls exit. An unbound failedTerm
 * makes the strategy fail at once, with nothing logged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted496 extends Strategy 
{ 

  /**
   * Must be bound before invoke. It is the term written next to the fixed message.
   */
  TermReference failedTerm;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm severity = null;
      IStrategoTerm term0 = null;
      // The input is kept in term0 and put back, so log sees it unchanged.
      term0 = term;
      severity = detect.constCritical0;
      term = term0;
      if(failedTerm.value == null) return null;
      // Logs at critical severity with detect.const48 and failedTerm.value, then exits.
      term = log_0_3.instance.invoke(context, term, severity, detect.const48, failedTerm.value);
      if(term == null) return null;
      
      // exit gets the term that log returned. A failed log skips exit.
      term = exit_0_0.instance.invoke(context, term);
      if(term == null) return null;
      
    return term;
    } 
}
