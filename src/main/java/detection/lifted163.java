/*
 * Calls insert_before_0_2 on the current term with the values of index and toInsert, read at call
 * time; returns null when that call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted163 extends Strategy
{ 

  TermReference index;
  TermReference toInsert;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = insert_before_0_2.instance.invoke(context, term, index.value, toInsert.value);
    if (term == null) return null;
    return term;
  }
}
