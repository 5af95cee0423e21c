package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted92 extends Strategy
{ 

  TermReference child;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Binds child to the first child tried; once bound, succeeds only on a matching term.
    if (child.value == null)
    { 
      child.value = term;
    }
    else if (child.value != term && !child.value.match(term))
    {
      return null;
    }
    return term;
  }
}
