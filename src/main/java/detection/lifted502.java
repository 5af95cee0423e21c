/*
 * Succeeds only on a term equal to detect.const49 and returns it unchanged. The identity test
 * comes before the structural match.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted502 extends Strategy
{
  public static final lifted502 instance = new lifted502();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Recognises the option --old.
    if (term != detect.const49 && !detect.const49.match(term)) return null;
    return term;
  }
}
