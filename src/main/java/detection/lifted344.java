package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted344 extends Strategy
{ 

  TermReference operand;
  TermReference contextTerm;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The operator node that split hands over is ignored: the operand is evaluated against the
    // shared context instead. An unbound operand fails.
    if (operand.value == null) return null;
    term = eval_0_1.instance.invoke(context, operand.value, contextTerm.value);
    if (term == null) return null;
    return term;
  }
}
