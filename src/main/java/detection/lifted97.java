package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted97 extends Strategy
{ 

  TermReference constructorName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // On an annotation list: keeps the annotations whose constructor is not the one named by
    // constructorName, in order.
    lifted109 keepOthers = new lifted109();
    keepOthers.constructorName = constructorName;
    term = filter_1_0.instance.invoke(context, term, keepOthers);
    if (term == null) return null;
    return term;
  }
}
