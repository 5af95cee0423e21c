/*
 * Resolves the location one level above a path. It drops the last step with remove$Last$Step_0_0
 * and evaluates the shorter path through get$Location_0_1 on the input term, held in ast. If
 * either step returns null, the call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1(); 

  public get$Parent$Location_0_1() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { context.push("getParentLocation_0_1");
    IStrategoTerm ast = null;
    ast = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term != null)
    { term = get$Location_0_1.instance.invoke(context, ast, term);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
