// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-as-chars(s): s on the character codes of a string, imploded back. */
public class string_as_chars_1_0 extends Strategy
{
  public static string_as_chars_1_0 instance = new string_as_chars_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm chars = explode_string_0_0.instance.invoke(context, term);
    IStrategoTerm result = chars == null ? null : s.invoke(context, chars);
    if (result == null || result.getTermType() != IStrategoTerm.LIST)
      return null;
    StringBuilder text = new StringBuilder();
    for (IStrategoList l = (IStrategoList) result; !l.isEmpty(); l = l.tail())
    {
      if (l.head().getTermType() != IStrategoTerm.INT)
        return null;
      text.appendCodePoint(((IStrategoInt) l.head()).intValue());
    }
    return context.getFactory().makeString(text.toString());
  }
}
