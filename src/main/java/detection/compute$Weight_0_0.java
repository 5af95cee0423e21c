/*
 * Computes a weight by trying custom$Weight_0_0 first and falling back to default$Weight_0_0 on
 * the original term when it fails; the call fails only when both fail. default$Weight_0_0 calls
 * back here for list tails, so the two recurse into each other.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm finalResult = null;
    IStrategoTerm customResult = null;
    IStrategoTerm defaultResult = null;

    context.push("computeWeight_0_0");

    {
      IStrategoTerm saved_term = term;
      term = custom$Weight_0_0.instance.invoke(context, term);
      if (term != null)
      {
        customResult = term;
      }
      else
      {
        // The custom attempt left term null on failure, so the saved input is restored before the
        // fallback runs.
        term = saved_term;
        term = default$Weight_0_0.instance.invoke(context, term);
        if (term != null)
        {
          defaultResult = term;
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    finalResult = (customResult != null) ? customResult : defaultResult;
    term = finalResult;

    context.popOnSuccess();
    return term;
  }
}
