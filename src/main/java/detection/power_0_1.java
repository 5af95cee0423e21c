package detection;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The current term raised to the power exponent, as a real. Both must be numbers (int or real),
 * otherwise it fails.
 */
public class power_0_1 extends Strategy 
{ 
  public static power_0_1 instance = new power_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent)
  {
    context.push("power_0_1");
    Double base = number(term);
    Double power = number(exponent);
    if (base == null || power == null)
    {
      context.popOnFailure();
      return null;
    }
    // A real result even for an int base: weights are reals and are compared with 1.0.
    term = context.getFactory().makeReal(Math.pow(base, power));
    context.popOnSuccess();
    return term;
  }

  private static Double number(IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.INT)
      return (double) ((IStrategoInt) term).intValue();
    if (term.getTermType() == IStrategoTerm.REAL)
      return ((IStrategoReal) term).realValue();
    return null;
  }
}
