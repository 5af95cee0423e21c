package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted274 extends Strategy
{ 

  TermReference rule;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    input = term;
    // Fails while rule is unbound; otherwise evaluates rule.value as current term with the input
    // as argument.
    if (rule.value != null)
    {
      term = eval_0_1.instance.invoke(context, rule.value, input);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
