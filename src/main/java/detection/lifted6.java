package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted6 extends Strategy
{ 

  TermReference reference;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    // try(sugar_m3_apath(|reference)): paths are sugared against the old model; every other term,
    // and a path that cannot be sugared, is kept unchanged.
    if (reference.value != null)
    {
      term = sugar_m3_apath_0_1.instance.invoke(context, input, reference.value);
      if (term != null)
        return term;
    }
    return input;
  }
}
