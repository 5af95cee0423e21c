package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted365 extends Strategy
{ 

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final lifted365 instance = new lifted365();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The left operand of UMinus(e) is the constant 0, so it evaluates as 0 - e.
    term = detect.const2;
    return term;
  }
}
