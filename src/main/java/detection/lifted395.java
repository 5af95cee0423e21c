package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted395 extends Strategy
{ 

  TermReference aPath;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The identity alternative: [] for a pair of equal terms. It needs no bound.
    if (aPath.value == null) return null;
    term = derive$Transformation$Id_0_1.instance.invoke(context, term, aPath.value);
    if (term == null) return null;
    return term;
  }
}
