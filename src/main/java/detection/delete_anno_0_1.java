/*
 * Runs lifted97 over the annotations of the input term while keeping the term itself unchanged via
 * _Id, using the library Anno congruence.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm uVariable)
  {
    // The single term argument is boxed so lifted97 can read it through its constructorName field.
    TermReference uBox = new TermReference(uVariable);

    context.push("delete_anno_0_1");

    lifted97 annoStrategy = new lifted97();
    annoStrategy.constructorName = uBox;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, annoStrategy);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
