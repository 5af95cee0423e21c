/*
 * Identity step: it returns the term it receives, never fails and keeps no state, so each
 * candidate passes through untouched.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted424 extends Strategy
{ 

  public static final lifted424 instance = new lifted424();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each candidate is kept as it is.
    return term;
  }
}
