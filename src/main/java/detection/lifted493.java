package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted493 extends Strategy
{ 

  public static final lifted493 instance = new lifted493();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The label debug prints before the detected transformation list.
    term = detect.const43;
    return term;
  }
}
