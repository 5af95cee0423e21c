/*
 * Reduces a list to an integer by recursing down its tail. A single-element list yields
 * detect.const0 directly, and an empty list or a non-list fails. For longer lists the head is
 * bound into first and lifted143 is mapped over the tail with it. If map succeeds on all tail
 * elements the result is detect.const0; otherwise the strategy recurses on the tail and passes the
 * pair (result, detect.const0) to addi.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ public static get$Highest_0_0 instance = new get$Highest_0_0(); 

  public get$Highest_0_0() 
  {}

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { final ITermFactory factory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm original = term;
    IStrategoTerm rest;
    // a single-element list yields 0
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()
        || (rest = ((IStrategoList)term).tail()).getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest).isEmpty())
    { term = original;
      // first is a new reference, so the head is always bound to it here.
      TermReference first = new TermReference();
      IStrategoTerm tail = null;
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      { context.popOnFailure();
        return null;
      }
      if(first.value == null)
      { first.value = ((IStrategoList)term).head();
      }
      else if(first.value != ((IStrategoList)term).head() && !first.value.match(((IStrategoList)term).head()))
      { context.popOnFailure();
        return null;
      }
      tail = ((IStrategoList)term).tail();
      term = tail;
      // The tail cannot be empty here, since single-element lists took the else branch, so only a
      // non-list tail fails.
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      { context.popOnFailure();
        return null;
      }
      term = tail;
      lifted143 matcher = new lifted143();
      matcher.first = first;
      term = map_1_0.instance.invoke(context, term, matcher);
      if(term != null)
      { term = detect.const0;
      }
      else
      { term = invoke(context, tail);
        if(term == null)
        { context.popOnFailure();
          return null;
        }
        term = factory.makeTuple(new IStrategoTerm[] { term, detect.const0 });
        term = addi_0_0.instance.invoke(context, term);
        if(term == null)
        { context.popOnFailure();
          return null;
        }
      }
    }
    else
    { term = detect.const0;
    }
    context.popOnSuccess();
    return term;
  }

}
