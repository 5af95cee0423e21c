package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted494 extends Strategy
{ 

  public static final lifted494 instance = new lifted494();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The printed text is kept as it is; this step must always succeed.
    return term;
  }
}
