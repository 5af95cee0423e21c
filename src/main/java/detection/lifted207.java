package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted207 extends Strategy
{ 

  TermReference constructor;
  TermReference found;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds only if the input has the bound constructor; the resulting term then binds found
    // or must match its existing binding.
    term = has_constructor_0_1.instance.invoke(context, term, constructor.value);
    if (term != null)
    {
      if (found.value == null)
      { 
        found.value = term;
      }
      else if (found.value != term && !found.value.match(term))
      {
        return null;
      }
      return term;
    }
    return null;
  }
}
