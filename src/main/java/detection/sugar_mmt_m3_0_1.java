/*
 * Runs a top-down traversal over the term with a lifted6 strategy applied at each node, handing it
 * the ref argument wrapped in a TermReference.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref) {
    TermReference reference = new TermReference(ref);
    context.push("sugar_mmt_m3_0_1");
    lifted6 lifted = new lifted6();
    lifted.reference = reference;
    term = topdown_1_0.instance.invoke(context, term, lifted);
    // If the traversal fails, the call returns null after popping its context frame; otherwise it
    // returns the rewritten term.
    if(term == null) {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
