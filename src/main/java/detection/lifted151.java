package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted151 extends Strategy 
{ 

  TermReference reference;
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm term0 = null;
    // The first term seen binds reference. Later terms reach strategy only if they match it.
    term0 = term;
    if(reference.value == null) { reference.value = term0; }
    else if(reference.value != term0 && !reference.value.match(term0)) {
        return null;
      }
    term = strategy.invoke(context, term);
    if(term == null) return null;
    
    return term;
    } 
}
