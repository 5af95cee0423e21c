package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted149 extends Strategy 
{ 

  TermReference reference;
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      // A new lifted151 per call, but it shares reference, so a binding persists across calls.
      lifted151 matchStrategy = new lifted151();
     matchStrategy.strategy = strategy;
     matchStrategy.reference = reference;
     
      // Wrapped in try, so a failed match or strategy leaves the term unchanged.
      term = try_1_0.instance.invoke(context, term, matchStrategy);
      if(term == null) return null;
      
    return term;
    } 
}
