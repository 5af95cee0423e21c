/*
 * Upper-cases the first element of a list of character codes and keeps the tail, so [97,98]
 * becomes [65,98]; any other term fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted90 extends Strategy
{ 

  public static final lifted90 instance = new lifted90();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // [to-upper | id] on the character codes: fails on an empty list or a non-character head.
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
      return null;
    IStrategoTerm head = ((IStrategoList) term).head();
    if (head.getTermType() != IStrategoTerm.INT)
      return null;
    // Character.toUpperCase works on code points, so a code with no upper-case form, such as a
    // digit, stays as it is and the call still succeeds.
    IStrategoTerm upper = context.getFactory().makeInt(Character.toUpperCase(((IStrategoInt) head).intValue()));
    return context.getFactory().makeListCons(upper, ((IStrategoList) term).tail());
  }
}
