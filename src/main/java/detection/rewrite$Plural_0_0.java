/*
 * Traverses the input top-down with topdown_1_0, applying lifted76 at each node, and returns the
 * result or null when the traversal fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Plural_0_0 extends Strategy 
{ 
  /**
   * The class holds no fields besides this one, so all callers share it.
   */
  public static rewrite$Plural_0_0 instance = new rewrite$Plural_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    context.push("rewritePlural_0_0");
    IStrategoTerm result = null;
    result = topdown_1_0.instance.invoke(context, original, lifted76.instance);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
