package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.newname_0_0;

final class lifted125 extends Strategy 
{ 


  TermReference annotationName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm original = null;
      IStrategoTerm v1 = null;
      original = term;
      // Only reads annotationName; fails instead of binding it when it is unset.
      if(annotationName.value == null) return null;
      
      // A fresh name from annotationName.value. create_anno_0_2 then gets the original term, that
      // value and the new name.
      term = newname_0_0.instance.invoke(context, annotationName.value);
      if(term == null) return null;
      
      v1 = term;
      term = create_anno_0_2.instance.invoke(context, original, annotationName.value, v1);
      if(term == null) return null;
      
    return term;
    } 
}
