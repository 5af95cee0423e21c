/*
 * Computes type$Name_0_0 of the current term and binds it to type, or checks it against an
 * existing binding.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted222 extends Strategy
{ 

  TermReference type;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original = term;
    term = type$Name_0_0.instance.invoke(context, term);
    if (term != null)
    {
      if (type.value == null)
      { 
        type.value = term;
      }
      else if (type.value != term && !type.value.match(term))
      {
        return null;
      }
      // The input, not the computed name, is returned, so this acts as a test whose only lasting
      // effect is the binding.
      term = original;
      return term;
    }
    return null;
  }
}
