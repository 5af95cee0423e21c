package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * An int stays as it is and a string is parsed with string_to_int, as eval does for Numeric. Any
 * other term, or a string that is no int, fails.
 */
public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_int_0_0");
    IStrategoTerm input = term;
    term = is_int_0_0.instance.invoke(context, input);
    if (term == null)
    {
      term = is_string_0_0.instance.invoke(context, input);
      if (term != null)
        term = string_to_int_0_0.instance.invoke(context, term);
    }
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
