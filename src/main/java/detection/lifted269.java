/*
 * Logs the current term at detect's critical level, with const1 and message's bound value as the
 * other arguments, then invokes exit on log's result; returns null if either call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted269 extends Strategy
{ 

  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = c_449.instance.invoke(context, term, strategy);
    if (term == null) return null;
    return term;
  }
}
