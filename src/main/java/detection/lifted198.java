/*
 * Tries chop$A$Path_0_0 on the current term, returning its result, or the input unchanged when it
 * fails; the single shared instance holds no state.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted198 extends Strategy
{ 

  public static final lifted198 instance = new lifted198();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, chop$A$Path_0_0.instance);
    if (term == null) return null;
    return term;
  }
}
