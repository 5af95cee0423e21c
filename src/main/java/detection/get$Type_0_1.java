/*
 * Finds a type inside an MM term. Its only subterm is searched with getfirst, using lifted222
 * holding the requested type, and the first result lifted222 yields is returned. Any input that is
 * not an MM application, or a search with no hit, fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ public static get$Type_0_1 instance = new get$Type_0_1(); 

  public get$Type_0_1() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeTerm)
  { final TermReference type = new TermReference(typeTerm);
    context.push("getType_0_1");
    IStrategoTerm types = null;
    if(term.getTermType() == IStrategoTerm.APPL && detect._consMM_1 == ((IStrategoAppl)term).getConstructor())
    { types = term.getSubterm(0);
      term = types;
      lifted222 matcher = new lifted222();
      matcher.type = type;
      term = getfirst_1_0.instance.invoke(context, term, matcher);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
