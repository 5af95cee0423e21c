/*
 * Applies lifted90 to the current string's character list via string_as_chars, which converts the
 * result back to a string. The strategy fails if lifted90 fails or the input cannot be handled as
 * a string. The pushed frame is popped on either exit.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
  context.push("capitalizeFirst_0_0");
  one_91: 
  {
    // lifted90 is a shared singleton, because it needs no captured references.
    current = string_as_chars_1_0.instance.invoke(context, current, lifted90.instance);
    if (current != null)
    {
    
    }
    else
    {
    break one_91;
    }
    context.popOnSuccess();
    return current;
  } 
  context.popOnFailure();
  return null;
  }
}
