/*
 * Calls removes$Addition_0_2 on the current term with the location and element bindings, returning
 * its result, or null when that call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted251 extends Strategy
{ 

  TermReference location;
  TermReference element;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    {
      // The input is kept so that it can be returned, because the tested call's result is never
      // used.
      IStrategoTerm original = term;
      term = removes$Addition_0_2.instance.invoke(context, term, location.value, element.value);
      if (term == null)
        term = original;
      else
        return null;
    }
    return term;
  }
}
