package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted30 extends Strategy
{ 

  TermReference modelTerm;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // map(removeInversePropertiesT(|modelTerm)) over the types of the model; fails on a non-list or
    // when one type fails.
    lifted31 typeStrategy = new lifted31();
    typeStrategy.modelTerm = modelTerm;
    term = map_1_0.instance.invoke(context, term, typeStrategy);
    if (term == null) return null;
    return term;
  }
}
