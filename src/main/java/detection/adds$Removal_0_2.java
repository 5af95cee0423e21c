package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy 
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  /**
   * The mirror of removes$Addition. Succeeds only for Transformation(location, Addition(added), _)
   * where added is the removed term and last$Index$Difference accepts the pair (location,
   * otherLocation), the addition's path first as in removes$Addition. It then returns original
   * unchanged, and otherwise fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm otherLocation, IStrategoTerm removed)
  {
    ITermFactory factory = context.getFactory();
    context.push("addsRemoval_0_2");
    IStrategoTerm location = null;
    IStrategoTerm transformation = null;
    IStrategoTerm result = original;
    transformation = result;
    if(result.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)result).getConstructor())
    {
      location = result.getSubterm(0);
      IStrategoTerm addition = result.getSubterm(1);
      if(addition.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl)addition).getConstructor()
          && (addition.getSubterm(0) == removed || removed.match(addition.getSubterm(0))))
      {
        result = factory.makeTuple(new IStrategoTerm[]{location, otherLocation});
        // Only the success of this call matters. The value it computes is discarded.
        result = last$Index$Difference_0_0.instance.invoke(context, result);
        if(result != null)
        {
          result = transformation;
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
