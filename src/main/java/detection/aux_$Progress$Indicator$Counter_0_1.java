/*
 * Returns the second element of a two-element tuple whose first element equals a fixed string key,
 * and fails on any other term. Success returns without pushing a frame. The input parameter is
 * never read.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy
{ 
  public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm input)
  {
    if (current.getTermType() == IStrategoTerm.TUPLE &&
        current.getSubtermCount() == 2)
    {
      IStrategoTerm term0 = current.getSubterm(0);
      if (term0.getTermType() == IStrategoTerm.STRING &&
          "97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)term0).stringValue()))
      {
        current = current.getSubterm(1);
        return current;
      }
    }
    // Push and popOnFailure run back to back, only when the match has failed.
    context.push("aux_ProgressIndicatorCounter_0_1");
    context.popOnFailure();
    return null;
  }
}
