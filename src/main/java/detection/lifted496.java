package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted496 extends Strategy 
{ 

  TermReference t_179;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm severity = null;
      IStrategoTerm term0 = null;
      term0 = term;
      severity = detect.constCritical0;
      term = term0;
      if(t_179.value == null) return null;
      // Logs at critical severity with detect.const48 and t_179.value, then exits.
      term = log_0_3.instance.invoke(context, term, severity, detect.const48, t_179.value);
      if(term == null) return null;
      
      term = exit_0_0.instance.invoke(context, term);
      if(term == null) return null;
      
    return term;
    } 
}
