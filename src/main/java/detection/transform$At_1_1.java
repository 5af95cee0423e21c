package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  /**
   * Runs a top-down traversal with lifted149, which gets the given strategy and the argument
   * wrapped in a TermReference. The call fails if the traversal fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm argument) {
    TermReference reference = new TermReference(argument);
    context.push("transformAt_1_1");
    lifted149 lifted = new lifted149();
    lifted.strategy = strategy;
    lifted.reference = reference;
    term = topdown_1_0.instance.invoke(context, term, lifted);
    if(term == null) {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
