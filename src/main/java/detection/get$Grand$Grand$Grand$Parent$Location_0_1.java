/*
 * Resolves the location four levels above a path. remove$Last$Step_0_0 is applied to the path four
 * times, and get$Location_0_1 evaluates the shortened path against the input term. Any step that
 * returns null stops the chain and the call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1(); 

  public get$Grand$Grand$Grand$Parent$Location_0_1() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { context.push("getGrandGrandGrandParentLocation_0_1");
    IStrategoTerm ast = null;
    // The input is kept in ast because term is reused for the shrinking path.
    ast = term;
    // strip four steps from the path
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term != null)
    { term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term != null)
      { term = remove$Last$Step_0_0.instance.invoke(context, term);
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
      }
    }
    context.popOnFailure();
    return null;
  }

}
