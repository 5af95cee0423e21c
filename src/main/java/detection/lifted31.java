/*
 * Runs removeInversePropertiesT on one type against the model in modelTerm; lifted30 maps it over
 * the model's types.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted31 extends Strategy
{ 

  TermReference modelTerm;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, modelTerm.value);
    // A failure here fails lifted30's whole map.
    if (term == null) return null;
    return term;
  }
}
