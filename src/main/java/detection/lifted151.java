package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted151 extends Strategy 
{ 

  TermReference u_86;
  Strategy w_86;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm term0 = null;
    // The first term seen binds u_86. Later terms reach w_86 only if they match it.
    term0 = term;
    if(u_86.value == null) { u_86.value = term0; }
    else if(u_86.value != term0 && !u_86.value.match(term0)) {
        return null;
      }
    term = w_86.invoke(context, term);
    if(term == null) return null;
    
    return term;
    } 
}
