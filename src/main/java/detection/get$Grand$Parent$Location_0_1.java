/*
 * Drops the last two steps of the path with remove$Last$Step_0_0 and evaluates what remains
 * through get$Location_0_1 against the input term. The input is kept in ast because term is reused
 * for the path. A null from either removal or from the lookup fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1(); 

  public get$Grand$Parent$Location_0_1() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { context.push("getGrandParentLocation_0_1");
    IStrategoTerm ast = null;
    ast = term;
    // strip two steps from the path
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term != null)
    { term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term != null)
      { term = get$Location_0_1.instance.invoke(context, ast, term);
        if(term != null)
        { context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
