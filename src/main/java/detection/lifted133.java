/*
 * Fails only on an application of the one-argument Weight constructor and returns every other term
 * as it is, whatever its type; it keeps no state, so one shared instance serves every caller.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted133 extends Strategy
{ 

  public static final lifted133 instance = new lifted133();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Keeps every annotation except Weight(_), unchanged.
    if (term.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl)term).getConstructor())
      return null;
    return term;
  }
}
