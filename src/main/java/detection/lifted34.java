package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted34 extends Strategy
{ 

  TermReference typeTerm;
  TermReference argumentRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Drops the attributes that isRemovableInverseProp(|typeTerm, argumentRef) accepts and keeps
    // the rest in order; fails on a non-list.
    lifted35 keepStrategy = new lifted35();
    keepStrategy.typeTerm = typeTerm;
    keepStrategy.argumentRef = argumentRef;
    term = filter_1_0.instance.invoke(context, term, keepStrategy);
    if (term == null) return null;
    return term;
  }
}
