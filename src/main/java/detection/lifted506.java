package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted506 extends Strategy
{
  public static final lifted506 instance = new lifted506();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Stores the file name under the option, the key that lifted501 reads.
    context.setConfig(detect.const51, term);
    return term;
  }
}
