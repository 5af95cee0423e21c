/*
 * Runs remove$Weight$Anno on the term through try, so a term it fails on comes back unchanged; the
 * class holds no fields, so the single shared instance can be reused.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted135 extends Strategy
{ 

  public static final lifted135 instance = new lifted135();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // remove$Weight$Anno only applies to a Transformation; anything else passes through.
    term = try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
    if (term == null) return null;
    return term;
  }
}
