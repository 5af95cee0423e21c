package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted66 extends Strategy
{ 

  TermReference subTypeTerm;
  TermReference argumentRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Drops the attributes that isRemovableInverseProp(|subTypeTerm, argumentRef) accepts and
    // keeps the rest in order; fails on a non-list.
    lifted67 keepStrategy = new lifted67();
    keepStrategy.subTypeTerm = subTypeTerm;
    keepStrategy.argumentRef = argumentRef;
    term = filter_1_0.instance.invoke(context, term, keepStrategy);
    if (term == null) return null;
    return term;
  }
}
