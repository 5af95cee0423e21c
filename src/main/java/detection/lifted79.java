package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted79 extends Strategy
{
  public static final lifted79 instance = new lifted79();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted76.rewrite(context, term, detect._consPluralPlus_0, detect.constMinCard0, detect.constMaxCard1);
  }
}
