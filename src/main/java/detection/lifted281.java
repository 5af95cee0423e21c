package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted281 extends Strategy
{ 

  TermReference rule;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm original = null;
    input = term;
    original = term;
    // An unbound rule or a failing evaluation also makes this fail.
    if (rule.value != null)
    {
      term = eval_0_1.instance.invoke(context, rule.value, input);
      if (term != null)
      {
        // Succeeds with the input unless the rule yields the empty list.
        if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          // Restores the input: the rule's result is only tested, never returned.
          term = original;
          return term;
        }
      }
    }
    return null;
  }
}
