/*
 * Divides a bound by the weight of the current term. weight_0_0 gives the weight and divr is
 * applied to the pair (bound, weight), so a bound of 10 and a weight of 4 give 2.5. The strategy
 * fails with null when the weight cannot be computed or the division fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
   public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("subtractTransformationFromBound_0_1");
      {
         Context invokeContext = context;
         IStrategoTerm input = term;
         term = weight_0_0.instance.invoke(invokeContext, input);
      }
      if (term != null)
      {
         term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
         term = divr_0_0.instance.invoke(context, term);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         } 
      }
      // This check covers the case where weight_0_0 itself failed and the division block was
      // skipped.
      if (term == null)
      {
         context.popOnFailure();
         return null;
      } 
      context.popOnSuccess();
      return term;
   }
}
