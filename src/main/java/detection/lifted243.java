package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted243 extends Strategy
{ 

  TermReference addition;
  TermReference transformation;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Delegates to removes$Addition with both bound values; its failure makes this strategy fail.
    term = removes$Addition_0_2.instance.invoke(context, term, addition.value, transformation.value);
    if (term == null) return null;
    return term;
  }
}
