// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The annotation congruence t{as}: s1 on the bare term, s2 on its annotation list. */
public class $Anno__$Cong_____2_0 extends Strategy
{
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm bare = s1.invoke(context, factory.annotateTerm(term, ITermFactory.EMPTY_LIST));
    if (bare == null)
      return null;
    IStrategoTerm annotations = s2.invoke(context, term.getAnnotations());
    if (annotations == null || annotations.getTermType() != IStrategoTerm.LIST)
      return null;
    return factory.annotateTerm(bare, (IStrategoList) annotations);
  }
}
