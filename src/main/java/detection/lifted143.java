/*
 * Filters terms against a bound value by applying gt_0_0 to the pair (first.value, term) for each
 * term this strategy is given.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted143 extends Strategy 
{ 


  TermReference first;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory termFactory = context.getFactory();
      IStrategoTerm value = null;
      value = term;
      // Fails when first is unbound.
      if(first.value == null) return null;
      
      // Pair order matters: with first = 5, the term 3 succeeds while 5 and 7 fail.
      term = termFactory.makeTuple(new IStrategoTerm[]{first.value, value});
      // Succeeds only when first.value is greater than the current term.
      term = gt_0_0.instance.invoke(context, term);
      if(term == null) return null;
      
    return term;
    } 
}
