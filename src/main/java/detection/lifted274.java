package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted274 extends Strategy
{ 

  TermReference expression;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    input = term;
    // Fails while expression is unbound; otherwise evaluates expression.value as current term with
    // the input as argument.
    if (expression.value != null)
    {
      term = eval_0_1.instance.invoke(context, expression.value, input);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
