/*
 * Ignores its input and sets the progress counter from detect.const2. The result is whatever the
 * setter returns.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted497 extends Strategy
{
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final lifted497 instance = new lifted497();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The progress counter starts at zero.
    return set$Progress$Indicator$Counter_0_0.instance.invoke(context, detect.const2);
  }
}
