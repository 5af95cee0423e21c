package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted420 extends Strategy
{ 

  TermReference aPath;
  TermReference bound;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (aPath.value == null || bound.value == null) return null;
    // The substitution alternative: the whole node replaced by the new one.
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, aPath.value);
    if (term == null) return null;
    IStrategoTerm candidate = term;
    // A candidate whose weight is not above the bound is not taken.
    term = bound$On$Weight_0_1.instance.invoke(context, candidate, bound.value);
    if (term == null) return null;
    return candidate;
  }
}
