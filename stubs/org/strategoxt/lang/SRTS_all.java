// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** all(s): applies s to every direct subterm and rebuilds the term; fails if s fails on one. */
public class SRTS_all extends Strategy
{
  public static SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm[] children = new IStrategoTerm[term.getSubtermCount()];
    for (int i = 0; i < children.length; i++)
    {
      children[i] = s.invoke(context, term.getSubterm(i));
      if (children[i] == null)
        return null;
    }
    return context.getFactory().rebuild(term, children);
  }
}
