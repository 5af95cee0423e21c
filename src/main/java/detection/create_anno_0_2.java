/*
 * Runs lifted95 over the annotations of the input term while leaving the term itself unchanged,
 * through the library Anno congruence with _Id for the term part.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm qVariable, IStrategoTerm rVariable)
  {
    // The two term arguments are boxed in TermReference objects so lifted95 can read them through
    // its constructorName and argument fields.
    TermReference qBox = new TermReference(qVariable);
    TermReference rBox = new TermReference(rVariable);

    context.push("create_anno_0_2");

    lifted95 annoStrategy = new lifted95();
    annoStrategy.constructorName = qBox;
    annoStrategy.argument = rBox;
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
