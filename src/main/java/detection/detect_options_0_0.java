/*
 * Option parser for detect_0_0: tries the first ArgOption description and, if it fails, retries
 * the second on the original term; the call fails only if neither matches.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Arg$Option_3_0;

public class detect_options_0_0 extends Strategy 
{ 
  public static detect_options_0_0 instance = new detect_options_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("detect_options_0_0");

    {
      IStrategoTerm saved_term1 = term;
      term = $Arg$Option_3_0.instance.invoke(context, term, lifted502.instance, lifted503.instance, lifted504.instance);
      if (term == null)
      {
        // The failed first attempt left term null, so the saved value is restored before the
        // second ArgOption.
        term = saved_term1;
        term = $Arg$Option_3_0.instance.invoke(context, term, lifted505.instance, lifted506.instance, lifted507.instance);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }

    context.popOnSuccess();
    return term;
  }
}
