/*
 * Passes the current term and the held strategy to c_449, returning its result, or null when that
 * call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted272 extends Strategy
{ 

  TermReference expression;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted273 evalExpression = new lifted273();
    // The reference is shared, so lifted273 reads expression's value as bound when each subterm is
    // visited.
    evalExpression.expression = expression;
    term = collect_all_1_0.instance.invoke(context, term, evalExpression);
    if (term == null) return null;
    return term;
  }
}
