package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted92 extends Strategy
{ 

  TermReference w_73;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Binds w_73 to the first child tried; once bound, succeeds only on a matching term.
    if (w_73.value == null)
    { 
      w_73.value = term;
    }
    else if (w_73.value != term && !w_73.value.match(term))
    {
      return null;
    }
    return term;
  }
}
