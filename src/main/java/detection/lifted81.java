package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted81 extends Strategy
{
  public static final lifted81 instance = new lifted81();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted76.rewrite(context, term, detect._consOptional_0, detect.constMinCard1, detect.constMaxCard0);
  }
}
