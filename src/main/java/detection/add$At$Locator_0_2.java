package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.map_1_0;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  /**
   * Evaluates locator as an apath on the model and adds the term after each element it yields, in
   * that element's list; a located list gets the term in front. This is where the derivation
   * places an Addition: at the element it follows, or at the list when it goes first.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm locator, IStrategoTerm added)
  {
    context.push("addAtLocator_0_2");
    TermReference model = new TermReference(original);
    IStrategoTerm result = null;
    result = apath_eval_0_1.instance.invoke(context, original, locator);
    if(result == null)
    {
      // When err returns a term, that term is used as the list of located terms below.
      result = err_0_1.instance.invoke(context, locator, detect.const31);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Each located term gives the key that insert_all_before puts the term in front of; this
    // fails on a non-list and on a located term that no list of the model holds.
    lifted160 keyStrategy = new lifted160();
    keyStrategy.model = model;
    result = map_1_0.instance.invoke(context, result, keyStrategy);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    result = insert_all_before_0_2.instance.invoke(context, model.value, added, result);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
