/*
 * Keep-test for the filter in lifted66. It returns the attribute unchanged when
 * is$Removable$Inverse$Prop fails on it, and fails when that test succeeds.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted67 extends Strategy
{ 

  /**
   * Set by lifted66 before filtering. Passed to the test as they are.
   */
  TermReference subTypeTerm;
  TermReference argumentRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // not(isRemovableInverseProp(|subTypeTerm, argumentRef)): the attribute stays when the test
    // fails.
    if (is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, subTypeTerm.value, argumentRef.value) != null) return null;
    return term;
  }
}
