/*
 * Returns the value of the first Weight annotation of a Transformation term. If the head of the
 * annotation list, the third subterm, is Weight(w), w is returned. Otherwise a copy of the
 * Transformation without that head is built and the strategy recurses on it. The recursion fails
 * when the list runs out, and any input that is not a Transformation fails at once.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0(); 

  public get$Weight$From$Anno_0_0() 
  {}

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { final ITermFactory factory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm original = term;
    // cons is null for non-application terms, so both comparisons below treat lists and strings as
    // non-Transformations.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == detect._consTransformation_3)
    { IStrategoTerm weight = null;
      IStrategoTerm annos = term.getSubterm(2);
      // the first annotation is a Weight: return its value
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      { IStrategoTerm first = ((IStrategoList)annos).head();
        if(first.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl)first).getConstructor())
        { weight = first.getSubterm(0);
          term = weight;
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    if(cons != detect._consTransformation_3)
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm name = null;
    IStrategoTerm body = null;
    IStrategoTerm rest = null;
    IStrategoTerm first = null;
    name = term.getSubterm(0);
    body = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    // An empty annotation list fails here, which is where the search ends when no Weight
    // annotation exists.
    if(annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList)annos).isEmpty())
    { context.popOnFailure();
      return null;
    }
    first = ((IStrategoList)annos).head();
    rest = ((IStrategoList)annos).tail();
    term = first;
    IStrategoTerm saved = term;
    if(term.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl)term).getConstructor())
    { context.popOnFailure();
      return null;
    }
    term = saved;
    // drop the first annotation and try again
    term = factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[] { name, body, rest });
    term = invoke(context, term);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
