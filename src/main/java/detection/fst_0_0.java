/*
 * Selects a first component and fails for other terms: [a, b] and (a, b) both give a, while an
 * empty list or a triple (a, b, c) fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy 
{ 

  public static fst_0_0 instance = new fst_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm tmp_var_1_0_0_1 = term;
    IStrategoTerm var_x_57 = null;
    // head of a non-empty list, or first element of a pair
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    {
      var_x_57 = ((IStrategoList) term).head();
      term = var_x_57;
    }
    else
    {
      term = tmp_var_1_0_0_1;
      IStrategoTerm var_y_11 = null;
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        // A frame is pushed only here and popped at once as a failure, so successful calls never
        // touch the context stack.
        context.push("fst_0_0");
        context.popOnFailure();
        return null;
      }
      var_y_11 = term.getSubterm(0);
      term = var_y_11;
    }
    return term;
  }

}
