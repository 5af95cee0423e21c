// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** remove-all(s): drops, in every list anywhere in the term, the elements on which s succeeds. */
public class remove_all_1_0 extends Strategy
{
  public static remove_all_1_0 instance = new remove_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    List<IStrategoTerm> children = new ArrayList<>();
    if (term.getTermType() == IStrategoTerm.LIST)
    {
      for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
        if (s.invoke(context, l.head()) == null)
          children.add(invoke(context, l.head(), s));
    }
    else
      for (int i = 0; i < term.getSubtermCount(); i++)
        children.add(invoke(context, term.getSubterm(i), s));
    return context.getFactory().rebuild(term, children.toArray(new IStrategoTerm[0]));
  }
}
