/*
 * Negates adds$Removal_0_2 with the same arguments: succeeds with the unchanged input only when
 * that call fails, and fails when it succeeds.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted26 extends Strategy
{ 

  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm level = null;
    IStrategoTerm subject = null;
    IStrategoTerm input = null;
    input = term;
    level = detect.constCritical0;
    subject = input;
    // The untouched input is the logged subject; only message varies between instances, while the
    // level and constant are fixed.
    term = log_0_3.instance.invoke(context, subject, level, detect.const1, message.value);
    if (term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
