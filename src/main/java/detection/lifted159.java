/*
 * Tries lifted163 on the current term with the shared index and toInsert references, returning the
 * input unchanged when the insertion fails instead of failing.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted159 extends Strategy
{ 

  TermReference index;
  TermReference toInsert;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted163 insertBefore = new lifted163();
    // Both references are handed over as they are, so their values are read only when the
    // insertion actually runs.
    insertBefore.index = index;
    insertBefore.toInsert = toInsert;
    term = try_1_0.instance.invoke(context, term, insertBefore);
    if (term == null) return null;
    return term;
  }
}
