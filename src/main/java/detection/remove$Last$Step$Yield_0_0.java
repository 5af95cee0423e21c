/*
 * Splits a path into everything except its last step plus that last step, returned as a pair
 * (rest, last). An APath is unwrapped, split recursively, and rewrapped around the remaining path.
 * A Step whose second part is again a Step is split by recursing on the inner Step and rebuilding
 * around its first part. A Step whose second part is not a Step yields (first, second). Any other
 * term fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    IStrategoTerm result = original;
    IStrategoConstructor constructor = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
    if(constructor == detect._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm remainingPath = null;
      IStrategoTerm lastStep = null;
      path = result.getSubterm(0);
      // If this inner split fails, result falls back to the input below, and the Step checks that
      // follow then fail for an APath.
      result = invoke(context, path);
      if(result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
      {
        remainingPath = result.getSubterm(0);
        lastStep = result.getSubterm(1);
        // Example: APath(Step(a, Step(b, c))) splits inside into (Step(a, b), c) and becomes
        // (APath(Step(a, b)), c).
        result = factory.makeTuple(new IStrategoTerm[] { factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{remainingPath}), lastStep});
        context.popOnSuccess();
        return result;
      }
      result = original;
    }
    if(constructor == detect._consStep_2)
    {
      IStrategoTerm first = null;
      IStrategoTerm nextFirst = null;
      IStrategoTerm nextRest = null;
      IStrategoTerm remaining = null;
      IStrategoTerm last = null;
      first = result.getSubterm(0);
      IStrategoTerm next = result.getSubterm(1);
      // The method recurses only into a nested Step, so recursion ends at the innermost Step whose
      // second part is not a Step.
      if(next.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)next).getConstructor())
      {
        nextFirst = next.getSubterm(0);
        nextRest = next.getSubterm(1);
        result = factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{nextFirst, nextRest});
        result = invoke(context, result);
        if(result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
        {
          remaining = result.getSubterm(0);
          last = result.getSubterm(1);
          // The split inner part is reattached behind first, so Step(a, Step(b, c)) gives (Step(a,
          // b), c).
          result = factory.makeTuple(new IStrategoTerm[] { factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{first, remaining}), last});
          context.popOnSuccess();
          return result;
        }
      }
      // Reached when the second part is not a Step or the recursive split failed; the input then
      // goes to the base case below.
      result = original;
    }
    // Only Step terms reach the base case; an APath whose inner split failed, and any other term,
    // fail here.
    if(constructor != detect._consStep_2)
    {
      context.popOnFailure();
      return null;
    }
    // A Step whose second part is no longer a Step: split it into its two parts
    IStrategoTerm initial = null;
    IStrategoTerm final_ = null;
    initial = result.getSubterm(0);
    final_ = result.getSubterm(1);
    result = final_;
    IStrategoTerm tail = result;
    // A nested Step here means the recursive split above failed, so the call fails instead of
    // returning a Step as the last step.
    if(result.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)result).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    result = tail;
    result = factory.makeTuple(new IStrategoTerm[] { initial, final_});
    context.popOnSuccess();
    return result;
  }
}
