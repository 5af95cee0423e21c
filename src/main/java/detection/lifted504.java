/*
 * Ignores its input and always returns the fixed term detect.const50. It never fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted504 extends Strategy
{
  public static final lifted504 instance = new lifted504();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return detect.const50;
  }
}
