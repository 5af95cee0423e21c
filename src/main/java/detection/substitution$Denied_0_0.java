/*
 * Tests a pair of terms, type checks first. For a two-element tuple it returns the result of
 * is$Type_0_0 on the left element, else on the right element. Failing those, it returns the result
 * of is$Att_0_0 on the left, else on the right. If all four checks fail, or the input is not a
 * pair, it fails with null. The result is the check's output, not the pair.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
   public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      context.push("substitutionDenied_0_0");
      IStrategoTerm saved = term;
      { IStrategoTerm right = null;
         IStrategoTerm left = null;
         if (term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)
         {
            left = term.getSubterm(0);
            right = term.getSubterm(1);
            term = left;
            term = is$Type_0_0.instance.invoke(context, term);
            if (term != null)
            {
               context.popOnSuccess();
               return term;
            } 
            term = right;
            term = is$Type_0_0.instance.invoke(context, term);
            if (term != null)
            {
               context.popOnSuccess();
               return term;
            } 
         }
         // Restoring the pair is needed because the type checks overwrote term. A non-tuple also
         // arrives here and is rejected by the next test.
         term = saved;
      } 
         { IStrategoTerm left = null;
            IStrategoTerm right = null;
            if (term.getTermType()!=IStrategoTerm.TUPLE || term.getSubtermCount()!=2)
            {
               context.popOnFailure();
               return null;
            }
            left = term.getSubterm(0);
            right = term.getSubterm(1);
            term = left;
            term = is$Att_0_0.instance.invoke(context, term);
            if (term == null)
            {
               // The left element is tried first, so when both elements pass is$Att_0_0 the left
               // element's result is returned.
               term = right;
               term = is$Att_0_0.instance.invoke(context, term);
               if (term == null)
               {
                  context.popOnFailure();
                  return null;
               }
            } 
         } 
      context.popOnSuccess();
      return term;
   }
}
