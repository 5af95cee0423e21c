/*
 * Filters the current term by its weight: weight_0_0 computes it, and gt_0_0 checks the tuple
 * (weight, bound). On success, the unchanged input is returned. For example, weight 5 with bound 3
 * passes, while weight 3 with bound 3 fails. The strategy also fails when weight_0_0 fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * Succeeds with the current term if its weight is greater than the given bound.
 */
public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm bound)
  {
  ITermFactory termFactory = context.getFactory();
  context.push("boundOnWeight_0_1");
  IStrategoTerm original = null;
  one_89: 
  {
    // Kept because current is replaced first by the weight and then by the tuple.
    original = current;
    current = weight_0_0.instance.invoke(context, current);
    if (current != null)
    {
      {
        IStrategoTerm id_555 = termFactory.makeTuple(new IStrategoTerm[]{current, bound});
        current = id_555;
        {
          IStrategoTerm gtTerm_1405;
          // The gt result itself is discarded; only whether it succeeded matters.
          gtTerm_1405 = gt_0_0.instance.invoke(context, id_555);
          if (gtTerm_1405 != null)
          {
          
          }
          else
          {
          break one_89;
          }
        } 
      } 
    
    }
    else
    {
    break one_89;
    }
    // Restores the input, so callers get the term back and not the weight.
    current = original;
    context.popOnSuccess();
    return current;
  } 
  context.popOnFailure();
  return null;
  }
}
