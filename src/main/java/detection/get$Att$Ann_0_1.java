/*
 * Searches for an annotation by name in either an Att term or a list. For an Att it recurses on
 * the third subterm, the annotation list. For a non-empty list it applies lifted217, which carries
 * the name, to the elements through getfirst. If an Att's annotations hold no hit, the call fails,
 * because the fallback then sees the Att itself, which is not a list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1(); 

  public get$Att$Ann_0_1() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nameTerm)
  { final ITermFactory factory = context.getFactory();
    final TermReference name = new TermReference(nameTerm);
    context.push("getAttAnn_0_1");
    IStrategoTerm original = term;
    IStrategoTerm annotations = null;
    // for an Att, search its annotation list
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    { annotations = term.getSubterm(2);
      // The annotation list is not an Att application, so this recursion goes to the list branch
      // below.
      term = invoke(context, annotations, name.value);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    term = original;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    { context.popOnFailure();
      return null;
    }
    head = ((IStrategoList)term).head();
    tail = ((IStrategoList)term).tail();
    // checkListTail yields null for an improper tail, so only a proper list is rebuilt and
    // searched.
    IStrategoList checkedTail = Term.checkListTail(tail);
    if(checkedTail == null)
    { context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(head, checkedTail);
    lifted217 matcher = new lifted217();
    matcher.constructor = name;
    // getfirst returns what lifted217 yields on the first element it succeeds on, and fails if it
    // succeeds on none.
    term = getfirst_1_0.instance.invoke(context, term, matcher);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
