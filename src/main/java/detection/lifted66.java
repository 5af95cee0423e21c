package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted66 extends Strategy
{ 

  TermReference c_60;
  TermReference o_273;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Drops the attributes that isRemovableInverseProp(|c_60, o_273) accepts and keeps the rest in
    // order; fails on a non-list.
    lifted67 keepStrategy = new lifted67();
    keepStrategy.c_60 = c_60;
    keepStrategy.o_273 = o_273;
    term = filter_1_0.instance.invoke(context, term, keepStrategy);
    if (term == null) return null;
    return term;
  }
}
