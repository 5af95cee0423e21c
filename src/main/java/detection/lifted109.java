package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted109 extends Strategy 
{ 
  TermReference constructorName;


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm output = null;
    IStrategoTerm constructor = null;
    output = term;
    // While constructorName is unbound, this call binds it and then fails, so the first term
    // visited never succeeds.
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Succeeds with the input only when its constructor differs from the recorded one
    if(constructorName.value == null) { constructorName.value = constructor; }
    else if(constructorName.value != constructor && !constructorName.value.match(constructor)) {
      term = output;
      return term;
    }
    return null;
  } 
}
