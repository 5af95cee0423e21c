// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split(s1, s2): t -> (<s1> t, <s2> t). */
public class split_2_0 extends Strategy
{
  public static split_2_0 instance = new split_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    IStrategoTerm left = s1.invoke(context, term);
    IStrategoTerm right = left == null ? null : s2.invoke(context, term);
    return right == null ? null : context.getFactory().makeTuple(left, right);
  }
}
