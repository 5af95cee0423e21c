package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

 final class c_449 extends Strategy
{ 
  public static final c_449 instance = new c_449();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy)
  {
    // Children are rewritten first through a lifted strategy holding strategy, then strategy runs
    // on the node itself. Either failing returns null.
    lifted269 lifted2690 = new lifted269();
    lifted2690.strategy = strategy;
    term = SRTS_all.instance.invoke(context, term, lifted2690);
    if (term == null) return null;
    term = strategy.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
