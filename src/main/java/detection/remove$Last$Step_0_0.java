/*
 * Drops the last step of a path with remove$Last$Step$Yield_0_0 and returns the remaining path,
 * taken from the pair by fst_0_0. When the removed step, obtained by snd_0_0, is an
 * AbbrContextStep term, the remaining path is passed through this strategy again, so one more step
 * is removed.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    context.push("removeLastStep_0_0");
    IStrategoTerm result = null;
    result = remove$Last$Step$Yield_0_0.instance.invoke(context, original);
    if(result != null)
    {
      // The pair is kept because result is replaced by its second part next.
      IStrategoTerm pair = result;
      result = snd_0_0.instance.invoke(context, result);
      if(result == null || result.getTermType() != IStrategoTerm.APPL || detect._consAbbrContextStep_0 != ((IStrategoAppl)result).getConstructor())
      {
        result = fst_0_0.instance.invoke(context, pair);
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
      else
      {
        // The removed step was an abbreviated context step: remove one more step
        result = pair;
        result = fst_0_0.instance.invoke(context, result);
        if(result != null)
        {
          // Example: a path ending in x followed by an AbbrContextStep loses both steps; the
          // recursion continues while each removed step is an AbbrContextStep.
          result = invoke(context, result);
          if(result != null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
