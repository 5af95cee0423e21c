/*
 * Removes each element of a term list from a model, one element at a time. For a non-empty list,
 * it removes the head with remove$From$Model_0_1 and then recurses on the tail with the updated
 * model, so each removal works on the result of the ones before it. An empty list returns the
 * model unchanged, and any failed removal makes the whole call return null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm model)
  {
    context.push("removeAllFromModel_0_1");
    IStrategoTerm result = original;
    // Non-list terms also enter this branch and then fail at the check just below; only an empty
    // list takes the else branch.
    if(result.getTermType() != IStrategoTerm.LIST || !((IStrategoList)result).isEmpty())
    {
      result = original;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm rest = null;
      if(result.getTermType() != IStrategoTerm.LIST || ((IStrategoList)result).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      head = ((IStrategoList)result).head();
      tail = ((IStrategoList)result).tail();
      rest = tail;
      // Remove the first item, then the remaining items from the updated model
      result = remove$From$Model_0_1.instance.invoke(context, model, head);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
      // Example: for [a, b] and model M, removing a gives M1, the call on [b] with M1 gives M2,
      // and the call on [] returns M2.
      result = invoke(context, rest, result);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      result = model;
    }
    context.popOnSuccess();
    return result;
  }
}
