// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** "42" -> 42; fails on text that is not an int. */
public class string_to_int_0_0 extends Strategy
{
  public static string_to_int_0_0 instance = new string_to_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    try
    {
      return context.getFactory().makeInt(Integer.parseInt(((IStrategoString) term).stringValue()));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
