/*
 * Runs $M$M_1_0 over the input with lifted30 as its argument strategy and returns that call's
 * result. The trace entry pushed at the start is popped on both the success path and the failure
 * path.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ 
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  /**
   * Applies $M$M with lifted30. The whole input is bound into modelTerm and passed on, so
   * lifted30 can see the complete original model.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    context.push("removeInverseProperties_0_0");
    IStrategoTerm result = original;
    // modelTerm is created empty just above, so the first branch below binds it to the input.
    TermReference modelTerm = new TermReference();
    if(modelTerm.value == null)
    {
      modelTerm.value = result;
    }
    else if(modelTerm.value != result && !modelTerm.value.match(result))
    {
      context.popOnFailure();
      return null;
    }
    lifted30 removeStrategy = new lifted30();
    removeStrategy.modelTerm = modelTerm;
    result = $M$M_1_0.instance.invoke(context, result, removeStrategy);
    if(result != null)
    {
      context.popOnSuccess();
      return result;
    }
    context.popOnFailure();
    return null;
  }
}
