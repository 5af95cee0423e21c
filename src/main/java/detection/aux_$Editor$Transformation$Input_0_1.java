/*
 * Accepts only a two-element tuple whose first element equals a fixed string key, and returns the
 * tuple's second element. Any other term fails. The success path returns without touching the
 * context stack, and the input parameter is never read.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Editor$Transformation$Input_0_1 extends Strategy
{ 
  public static aux_$Editor$Transformation$Input_0_1 instance = new aux_$Editor$Transformation$Input_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm input)
  {
    if (current.getTermType() == IStrategoTerm.TUPLE &&
        current.getSubtermCount() == 2)
    {
      IStrategoTerm term0 = current.getSubterm(0);
      if (term0.getTermType() == IStrategoTerm.STRING &&
          "13693cb39b6f15d89cb1d705a2ac3fce".equals(((IStrategoString)term0).stringValue()))
      {
        current = current.getSubterm(1);
        return current;
      }
    }
    // The frame is pushed only on the failure path, immediately before popOnFailure, so the stack
    // stays balanced.
    context.push("aux_EditorTransformationInput_0_1");
    context.popOnFailure();
    return null;
  }
}
