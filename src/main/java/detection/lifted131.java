/*
 * Applies delete_anno_0_1 to the current term, with the value held in annotationRef as its
 * argument, and returns that call's result or fails along with it.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted131 extends Strategy 
{ 

  TermReference annotationRef;


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      
      // Passes annotationRef.value through without checking whether it is bound.
      term = delete_anno_0_1.instance.invoke(context, term, annotationRef.value);
      if(term == null) return null;
      
    return term;
    } 
}
