/*
 * Merges a pair of AbbrIndexStep terms inside a path into a single AbbrIndexStep whose index is
 * the sum of the two. It recurses through an APath wrapper and down the right-nested Step chain
 * first, rebuilding each node around the recursive result, and tries a merge at the current Step
 * only when the deeper call fails. Each call performs at most one merge, so a caller wanting every
 * merge must apply it repeatedly.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm finalResult = null;
    IStrategoTerm combinedPath = null;
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm tail = null;
    IStrategoTerm rest = null;

    context.push("combineIndexStepF_0_0");

    IStrategoTerm saved_term = term;
    IStrategoConstructor constructor_1 = null;
    constructor_1 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;

    // APath(x) succeeds only if x can be combined; otherwise the saved term is restored and, since
    // APath is not Step, the check further down fails the call.
    if (constructor_1 == detect._consAPath_1)
    {
      left = term.getSubterm(0);

      term = combine$Index$Step$F_0_0.instance.invoke(context, left);
      if (term != null)
      {
        combinedPath = term;

        finalResult = combinedPath;
        term = finalResult;
        term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term});

        context.popOnSuccess();
        return term;
      }
      term = saved_term;
    }
    if (constructor_1 == detect._consStep_2)
    {
      left = term.getSubterm(0);
      tail = term.getSubterm(1);

      // The tail is recursed into first, so Step(AbbrIndexStep(1), Step(AbbrIndexStep(2),
      // AbbrIndexStep(3))) becomes Step(AbbrIndexStep(1), AbbrIndexStep(5)).
      if (tail.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)tail).getConstructor())
      {
        right = tail.getSubterm(0);
        rest = tail.getSubterm(1);

        term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{right, rest});

        term = combine$Index$Step$F_0_0.instance.invoke(context, term);
        if (term != null)
        {
          finalResult = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{left, term});

          context.popOnSuccess();
          return finalResult;
        }
      }
      // Restoring the saved term lets the direct merge below see the original Step rather than a
      // null left by the failed recursion.
      term = saved_term;
    }
    if (constructor_1 != detect._consStep_2)
    {
      context.popOnFailure();
      return null;
    }

    // Two adjacent index steps are merged into one by adding their indices
    left = term.getSubterm(0);

    if (left.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)left).getConstructor())
    {
      context.popOnFailure();
      return null;
    }

    left = left.getSubterm(0);

    right = term.getSubterm(1);

    // Both subterms of this Step must be AbbrIndexStep, so a Step whose tail is another Step never
    // merges at this level.
    if (right.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)right).getConstructor())
    {
      context.popOnFailure();
      return null;
    }

    right = right.getSubterm(0);

    term = termFactory.makeTuple(new IStrategoTerm[]{left, right});
    // add_0_0 sums the tuple (left, right); if it fails, for example on non-numeric indices, the
    // whole call fails.
    term = add_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    finalResult = term;

    term = finalResult;
    term = termFactory.makeAppl(detect._consAbbrIndexStep_1, new IStrategoTerm[]{term});

    context.popOnSuccess();
    return term;
  }
}
