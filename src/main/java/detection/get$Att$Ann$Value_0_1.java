/*
 * Finds an annotation through get$Att$Ann_0_1 and, when that annotation's constructor equals the
 * given constructor term, returns its single argument. Every failure, including an annotation with
 * zero or several arguments, pops the frame with popOnFailure and yields null, which callers read
 * as strategy failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1(); 

  public get$Att$Ann$Value_0_1() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor)
  { context.push("getAttAnnValue_0_1");
    IStrategoTerm value = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, constructor);
    if(term != null)
    { IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
          new IStrategoTerm[] { term });
      // Identity is checked first as a fast path; match also accepts an equal term that is a
      // different object.
      if(cons == constructor || constructor.match(cons))
      { IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { term });
        // the annotation must have exactly one argument, which is the value
        if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
        { value = ((IStrategoList)args).head();
          IStrategoTerm rest = ((IStrategoList)args).tail();
          // For arguments [v] the tail is [] and v is returned; for [v, w] the tail is non-empty
          // and the call fails.
          if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
          { term = value;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
