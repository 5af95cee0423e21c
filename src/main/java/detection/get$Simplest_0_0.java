/*
 * Picks one element of a list. weight_0_0 is mapped over the elements, get$Highest_0_0 reduces the
 * weights to a number, and index_0_0 takes that number as a position in the original list. A
 * non-list input, or a weight that fails on any element, makes the call fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ public static get$Simplest_0_0 instance = new get$Simplest_0_0(); 

  public get$Simplest_0_0() 
  {}

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { final ITermFactory factory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm max = null;
    IStrategoTerm list = null;
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    { list = term;
      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if(term != null)
      { term = get$Highest_0_0.instance.invoke(context, term);
        if(term != null)
        { max = term;
          term = list;
          // The pair puts the position first and the original list second, the order index_0_0
          // takes.
          term = factory.makeTuple(new IStrategoTerm[] { max, term });
          term = index_0_0.instance.invoke(context, term);
          if(term != null)
          { context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
