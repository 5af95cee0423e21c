/*
 * Ignores its input and sets the weight bound from detect.const19. The result is the setter's own
 * result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted498 extends Strategy
{
  /**
   * Stateless, so one shared instance is used.
   */
  public static final lifted498 instance = new lifted498();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The derivation runs under the default weight bound.
    return set$Weight$Bound_0_0.instance.invoke(context, detect.const19);
  }
}
