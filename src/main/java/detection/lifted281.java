package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted281 extends Strategy
{ 

  TermReference expression;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm original = null;
    input = term;
    original = term;
    // An unbound expression or a failing evaluation also makes this fail.
    if (expression.value != null)
    {
      term = eval_0_1.instance.invoke(context, expression.value, input);
      if (term != null)
      {
        // Succeeds with the input unless the expression yields the empty list.
        if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          // Restores the input: the expression's result is only tested, never returned.
          term = original;
          return term;
        }
      }
    }
    return null;
  }
}
