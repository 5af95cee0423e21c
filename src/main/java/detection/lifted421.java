package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted421 extends Strategy
{ 

  TermReference h_170;
  TermReference i_170;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (h_170.value == null || i_170.value == null) return null;
    // The constructor alternative: same constructor, the arguments derived pairwise.
    term = derive$Transformation$Cons_0_2.instance.invoke(context, term, h_170.value, i_170.value);
    if (term == null) return null;
    IStrategoTerm candidate = term;
    // A candidate whose weight is not above the bound is not taken.
    term = bound$On$Weight_0_1.instance.invoke(context, candidate, i_170.value);
    if (term == null) return null;
    return candidate;
  }
}
