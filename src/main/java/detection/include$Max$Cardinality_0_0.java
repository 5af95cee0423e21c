/*
 * Runs lifted87 over the input with a top-down traversal and returns the rewritten term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class include$Max$Cardinality_0_0 extends Strategy 
{ 

  public static include$Max$Cardinality_0_0 instance = new include$Max$Cardinality_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      context.push("includeMaxCardinality_0_0");
      // The push/pop pair keeps the context's trace stack balanced, and a failed traversal yields
      // null here.
      term = topdown_1_0.instance.invoke(context, term, lifted87.instance);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    } 
}
