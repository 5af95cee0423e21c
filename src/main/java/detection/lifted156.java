/*
 * Runs remove_all on the current term with a lifted158 matcher, so the subterms that remove_all
 * drops are those the matcher accepts; fails only if remove_all fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class lifted156 extends Strategy
{ 

  TermReference item;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted158 matchItem = new lifted158();
    // The reference itself is shared, so a binding the matcher makes on its first success holds
    // for every later match and stays visible to the caller.
    matchItem.item = item;
    term = remove_all_1_0.instance.invoke(context, term, matchItem);
    if (term == null) return null;
    return term;
  }
}
