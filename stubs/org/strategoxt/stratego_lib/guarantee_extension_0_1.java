// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** guarantee-extension(|ext): the file name with its extension replaced by ext. */
public class guarantee_extension_0_1 extends Strategy
{
  public static guarantee_extension_0_1 instance = new guarantee_extension_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1)
  {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    String name = ((IStrategoString) term).stringValue();
    int dot = name.lastIndexOf('.');
    if (dot > Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')))
      name = name.substring(0, dot);
    return context.getFactory().makeString(name + "." + err_0_1.text(t1));
  }
}
