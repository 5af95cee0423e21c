/*
 * Looks up a type by name with get$Type_0_1 and then an attribute of that type with get$Att_0_1,
 * so the second search runs on the type term rather than the input, and a failure in either makes
 * the call return null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy 
{ public static get$Att_0_2 instance = new get$Att_0_2(); 

  public get$Att_0_2() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm att)
  { context.push("getAtt_0_2");
    term = get$Type_0_1.instance.invoke(context, term, type);
    if(term != null)
    { term = get$Att_0_1.instance.invoke(context, term, att);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
