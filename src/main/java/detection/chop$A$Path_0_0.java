/*
 * Rewrites a path term APath(Step(first, rest)) into APath(rest), dropping the first component of
 * the outer Step; any other shape fails by returning null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm remainingSteps = null;
    IStrategoTerm finalResult = null;

    if (term.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm firstStep = term.getSubterm(0);
      // Only a Step directly under APath is accepted: APath(Step(a, Step(b, c))) becomes
      // APath(Step(b, c)), while APath(x) with any other x fails.
      if (firstStep.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)firstStep).getConstructor())
      {
        remainingSteps = firstStep.getSubterm(1);

        finalResult = remainingSteps;
        term = finalResult;
        term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term});
        return term;
      }
    }

    // Reached only when the input is not APath(Step(..)); the null return reports failure to the
    // calling strategy.
    context.push("chopAPath_0_0");
    context.popOnFailure();
    return null;
  }
}
