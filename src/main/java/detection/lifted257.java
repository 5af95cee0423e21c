/*
 * Negates removes$Addition_0_2 with the same arguments: succeeds with the unchanged input only
 * when that call fails, and fails when it succeeds.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted257 extends Strategy
{ 

  TermReference location;
  TermReference element;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = adds$Removal_0_2.instance.invoke(context, term, location.value, element.value);
    if (term == null) return null;
    return term;
  }
}
