package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  /**
   * Runs lifted155, which is given item through a field, over original top-down. If it
   * fails at any node, the whole removal fails and null is returned.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm item)
  {
    TermReference itemRef = new TermReference(item);
    context.push("removeFromModel_0_1");
    IStrategoTerm result = null;
    lifted155 removeStrategy = new lifted155();
    removeStrategy.item = itemRef;
    result = topdown_1_0.instance.invoke(context, original, removeStrategy);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
