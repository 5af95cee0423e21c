package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted149 extends Strategy 
{ 

  TermReference u_86;
  Strategy w_86;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      // A new lifted151 per call, but it shares u_86, so a binding persists across calls.
      lifted151 matchStrategy = new lifted151();
     matchStrategy.w_86 = w_86;
     matchStrategy.u_86 = u_86;
     
      // Wrapped in try, so a failed match or w_86 leaves the term unchanged.
      term = try_1_0.instance.invoke(context, term, matchStrategy);
      if(term == null) return null;
      
    return term;
    } 
}
