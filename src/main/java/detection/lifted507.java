/*
 * Ignores its input and always returns the fixed term detect.const52. It never fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted507 extends Strategy
{
  public static final lifted507 instance = new lifted507();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return detect.const52;
  }
}
