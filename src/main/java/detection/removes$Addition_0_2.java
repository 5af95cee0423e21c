/*
 * Tests a Transformation term against a removed term and another location. It succeeds, returning
 * the input unchanged, only when the input is Transformation(location, Removal(x), _) with x equal
 * to removed and last$Index$Difference_0_0 succeeds on the pair (otherLocation, location).
 * Otherwise it returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm otherLocation, IStrategoTerm removed)
  {
    ITermFactory factory = context.getFactory();
    context.push("removesAddition_0_2");
    IStrategoTerm location = null;
    IStrategoTerm transformation = null;
    IStrategoTerm result = original;
    transformation = result;
    if(result.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)result).getConstructor())
    {
      location = result.getSubterm(0);
      IStrategoTerm removal = result.getSubterm(1);
      if(removal.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)removal).getConstructor()
          && (removal.getSubterm(0) == removed || removed.match(removal.getSubterm(0))))
      {
        result = factory.makeTuple(new IStrategoTerm[]{otherLocation, location});
        result = last$Index$Difference_0_0.instance.invoke(context, result);
        if(result != null)
        {
          // The difference result is discarded and serves only as a check, so the original
          // transformation is returned.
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
