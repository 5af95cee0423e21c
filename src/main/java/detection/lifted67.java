package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted67 extends Strategy
{ 

  TermReference c_60;
  TermReference o_273;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // not(isRemovableInverseProp(|c_60, o_273)): the attribute stays when the test fails.
    if (is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, c_60.value, o_273.value) != null) return null;
    return term;
  }
}
