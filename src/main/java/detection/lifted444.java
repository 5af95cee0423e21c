package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted444 extends Strategy
{ 

  TermReference u_171;
  TermReference m_171;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // One pair of corresponding arguments, derived at the path extended with the constructor step
    // and under the bound of the whole term. The result is a list of transformations.
    if (u_171.value == null || m_171.value == null) return null;
    term = derive$Transformation_0_2.instance.invoke(context, term, u_171.value, m_171.value);
    if (term == null) return null;
    return term;
  }
}
