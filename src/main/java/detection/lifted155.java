package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Removes, throughout the input, every term equal to item (bound by the first match if still
 * unbound); try keeps this from failing.
 */
final class lifted155 extends Strategy
{ 

  TermReference item;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted156 removeMatching = new lifted156();
    removeMatching.item = item;
    term = try_1_0.instance.invoke(context, term, removeMatching);
    if (term == null) return null;
    return term;
  }
}
