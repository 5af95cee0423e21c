// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> a + b; an int when both are ints, else a real. */
public class add_0_0 extends Strategy
{
  public static add_0_0 instance = new add_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return arith(context, term, '+');
  }

  /** op on a pair of numbers: ints give an int, otherwise a real; null on anything else. */
  static IStrategoTerm arith(Context context, IStrategoTerm term, char op)
  {
    if (number(term, 0) == null || number(term, 1) == null)
      return null;
    IStrategoTerm a = term.getSubterm(0), b = term.getSubterm(1);
    if (a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT && op != 'r')
    {
      int x = ((IStrategoInt) a).intValue(), y = ((IStrategoInt) b).intValue();
      if ((op == '/' || op == '%') && y == 0)
        return null;
      return context.getFactory().makeInt(op == '+' || op == 'i' ? x + y : op == '-' ? x - y : op == '*' ? x * y : op == '/' ? x / y : x % y);
    }
    if (op == 'i')
      return null;
    double x = number(term, 0), y = number(term, 1);
    return context.getFactory().makeReal(op == '+' ? x + y : op == '-' ? x - y : op == '*' ? x * y : op == '%' ? x % y : x / y);
  }

  /** Element i of a 2-tuple as a double, or null when it is not a number. */
  static Double number(IStrategoTerm term, int i)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm t = term.getSubterm(i);
    if (t.getTermType() == IStrategoTerm.INT)
      return (double) ((IStrategoInt) t).intValue();
    if (t.getTermType() == IStrategoTerm.REAL)
      return ((IStrategoReal) t).realValue();
    return null;
  }
}
