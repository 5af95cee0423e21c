package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted503 extends Strategy
{
  public static final lifted503 instance = new lifted503();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Stores the file name under the option, the key that lifted501 reads.
    context.setConfig(detect.const49, term);
    return term;
  }
}
