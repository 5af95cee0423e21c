package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted160 extends Strategy
{ 

  TermReference model;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A located list: its first element, or the list itself when it is empty.
    if (term.getTermType() == IStrategoTerm.LIST)
      return ((IStrategoList) term).isEmpty() ? term : ((IStrategoList) term).head();
    // Any other term: the key that lifted161 gives in the first list of the model that holds it.
    lifted161 followerStrategy = new lifted161();
    followerStrategy.node = new TermReference(term);
    term = collect_all_1_0.instance.invoke(context, model.value, followerStrategy);
    if (term == null || ((IStrategoList) term).isEmpty()) return null;
    return ((IStrategoList) term).head();
  }
}
