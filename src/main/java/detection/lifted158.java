/*
 * Matches the current term against item: binds item to it when unbound, or else succeeds only if
 * the term is the same object as item's value or matches it.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted158 extends Strategy
{ 

  TermReference item;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (item.value == null)
    { 
      item.value = term;
    }
    else if (item.value != term && !item.value.match(term))
    {
      return null;
    }
    return term;
  }
}
