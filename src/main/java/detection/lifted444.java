package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted444 extends Strategy
{ 

  TermReference extendedPath;
  TermReference bound;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // One pair of corresponding arguments, derived at the path extended with the constructor step
    // and under the bound of the whole term. The result is a list of transformations.
    if (extendedPath.value == null || bound.value == null) return null;
    term = derive$Transformation_0_2.instance.invoke(context, term, extendedPath.value, bound.value);
    if (term == null) return null;
    return term;
  }
}
