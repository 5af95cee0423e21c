/*
 * Rewrites the input by running lifted79 on each node top-down through topdown_1_0; a failure at
 * any node fails the whole call with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Plural$Plus_0_0 extends Strategy 
{ 
  /**
   * The class keeps no per-call state, so one shared object is enough.
   */
  public static rewrite$Plural$Plus_0_0 instance = new rewrite$Plural$Plus_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    context.push("rewritePluralPlus_0_0");
    IStrategoTerm result = null;
    result = topdown_1_0.instance.invoke(context, original, lifted79.instance);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
