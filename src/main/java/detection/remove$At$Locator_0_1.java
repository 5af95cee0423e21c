/*
 * Evaluates a locator against a model with apath_eval_0_1 and then removes each term that the
 * evaluation yields from that same model with remove$All$From$Model_0_1. If evaluation fails,
 * err_0_1 is called with the locator and detect.const31, and its result, if any, is used as the
 * list to remove.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm locator)
  {
    context.push("removeAtLocator_0_1");
    IStrategoTerm model = null;
    IStrategoTerm result = null;
    // The input is saved because result is overwritten by the evaluation below.
    model = original;
    result = apath_eval_0_1.instance.invoke(context, original, locator);
    if(result == null)
    {
      IStrategoTerm failedLocator = null;
      failedLocator = locator;
      result = err_0_1.instance.invoke(context, failedLocator, detect.const31);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    result = remove$All$From$Model_0_1.instance.invoke(context, result, model);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
