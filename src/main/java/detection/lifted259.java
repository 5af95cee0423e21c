package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted259 extends Strategy
{ 

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final lifted259 instance = new lifted259();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A derived Removal(t) names what it removes; transform_0_2 carries out the bare Removal().
    if (term.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
    {
      term = detect.constRemoval0;
      return term;
    }
    // Derived paths still hold the consume and context steps that eval does not know, so they are
    // simplified; simplify$A$Path is optional and anything else passes through unchanged.
    term = try_1_0.instance.invoke(context, term, simplify$A$Path_0_0.instance);
    if (term == null) return null;
    return term;
  }
}
