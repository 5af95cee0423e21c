package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted207 extends Strategy
{ 

  TermReference constructor;
  TermReference checked;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds only if the input has the bound constructor; the resulting term then binds checked
    // or must match its existing binding.
    term = has_constructor_0_1.instance.invoke(context, term, constructor.value);
    if (term != null)
    {
      if (checked.value == null)
      { 
        checked.value = term;
      }
      else if (checked.value != term && !checked.value.match(term))
      {
        return null;
      }
      return term;
    }
    return null;
  }
}
