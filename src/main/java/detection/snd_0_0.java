/*
 * Returns the second element of a list with at least two elements, or the second component of a
 * pair. Any other input fails with null. For example, [a, b, c] gives b and (x, y) gives y.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
   public static snd_0_0 instance = new snd_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      IStrategoTerm sc0 = term;
      { IStrategoTerm second = null;
         IStrategoTerm tail = null;
         if (term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
         {
            tail = ((IStrategoList)term).tail();
            // A one-element list has an empty tail and falls through to the pair check, which a
            // list cannot pass.
            if (tail.getTermType()==IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
            {
               second = ((IStrategoList)tail).head();
               term = second;
               return term;
            }
         }
         term = sc0;
      } 
      { IStrategoTerm second = null;
         if (term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)
         {
            second = term.getSubterm(1);
            term = second;
               return term;
         }
         term = sc0;
      } 
      { 
         // The frame is pushed only on failure so that popOnFailure has one to remove. The two
         // success paths leave the context untouched.
         context.push("snd_0_0");
      }
      context.popOnFailure();
      return null;
   }
}
