/*
 * Succeeds only on a term equal to detect.const51 and returns it unchanged. Any other term makes
 * the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted505 extends Strategy
{
  public static final lifted505 instance = new lifted505();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Recognises the option --new.
    if (term != detect.const51 && !detect.const51.match(term)) return null;
    return term;
  }
}
