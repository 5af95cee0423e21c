/*
 * Adds a computed weight to a Transformation term's annotations. A three-subterm Transformation is
 * passed whole to compute$Weight_0_0, and the result is rebuilt with Weight(weight) put at the
 * front of its third subterm. The strategy fails with null for any other term, for a failing
 * weight computation, or when the third subterm is not a list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
   public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("setWeightToAnno_0_0");
      IStrategoTerm first = null; IStrategoTerm second = null; IStrategoTerm annotations = null; IStrategoTerm weight = null; IStrategoTerm saved = null; 
      if (term.getTermType() == IStrategoTerm.APPL)
      {
      if (detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
         first = term.getSubterm(0);
         second = term.getSubterm(1);
         annotations = term.getSubterm(2);
         {
         // compute$Weight_0_0 replaces the current term with its result, so the Transformation is
         // kept here and restored afterwards.
         saved = term;
         term = compute$Weight_0_0.instance.invoke(context, term);
         if (term != null)
         {
            weight = term;
            term = saved;
            IStrategoList annotationList = Term.checkListTail(annotations);
            if (annotationList != null)
            {
               // The first two subterms are reused as they are and only the list gains an element.
               // For example, Transformation(a, b, [x]) with weight 3 becomes Transformation(a, b,
               // [Weight(3), x]).
               term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{first, second, termFactory.makeListCons(termFactory.makeAppl(detect._consWeight_1, new IStrategoTerm[]{weight}), annotationList)});
               context.popOnSuccess();
               return term;
            } 
         } }
      } }
      context.popOnFailure();
      return null;
   }
}
