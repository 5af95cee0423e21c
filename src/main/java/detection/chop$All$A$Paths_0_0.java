/*
 * Applies lifted198 to the whole term top-down through the library topdown strategy, visiting each
 * node before its children, and returns the rebuilt term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class chop$All$A$Paths_0_0 extends Strategy 
{ 
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("chopAllAPaths_0_0");

    term = topdown_1_0.instance.invoke(context, term, lifted198.instance);
    // One failure anywhere in the traversal fails the whole call.
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
