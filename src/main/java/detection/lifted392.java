package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted392 extends Strategy
{ 

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final lifted392 instance = new lifted392();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // simplify$A$Path is optional: a term it does not apply to passes through unchanged.
    term = try_1_0.instance.invoke(context, term, simplify$A$Path_0_0.instance);
    if (term == null) return null;
    return term;
  }
}
