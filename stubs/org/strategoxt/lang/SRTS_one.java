// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** one(s): applies s to the first direct subterm on which it succeeds and rebuilds the term. */
public class SRTS_one extends Strategy
{
  public static SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm[] children = new IStrategoTerm[term.getSubtermCount()];
    for (int i = 0; i < children.length; i++)
      children[i] = term.getSubterm(i);
    for (int i = 0; i < children.length; i++)
    {
      IStrategoTerm result = s.invoke(context, children[i]);
      if (result != null)
      {
        children[i] = result;
        return context.getFactory().rebuild(term, children);
      }
    }
    return null;
  }
}
