/*
 * Reads the argument list of the term with SSL_get_arguments and returns its second element, for
 * example b for f(a, b, c); a term with fewer than two arguments fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Retrieves the second direct child of the given term or fails if
 * this is not possible.
 */
public class get_second_child_0_0 extends Strategy 
{ public static get_second_child_0_0 instance = new get_second_child_0_0(); 

  public get_second_child_0_0() 
  {}

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm child = null;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
        new IStrategoTerm[] { term });
    if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
    { IStrategoTerm rest = ((IStrategoList)args).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      { child = ((IStrategoList)rest).head();
        term = child;
        return term;
      }
    }
    // The context stack is touched only on failure, where the name is pushed and at once popped
    // with popOnFailure; success returns without any push.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }

}
