/*
 * Resolves an attribute by name in two stages: first among the children of the input's second
 * child, then in the attribute list that type$Atts_0_0 returns for the original input. A hit in
 * the first stage returns the first child of the matched term. The second stage returns what
 * lifted216 yields on the first attribute it succeeds on.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ public static get$Att_0_1 instance = new get$Att_0_1(); 

  public get$Att_0_1() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nameTerm)
  { final TermReference name = new TermReference(nameTerm);
    context.push("getAtt_0_1");
    IStrategoTerm original = term;
    TermReference found = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    { lifted207 finder = new lifted207();
      finder.constructor = name;
      finder.found = found;
      term = SRTS_one.instance.invoke(context, term, finder);
      // Success needs both a result from SRTS_one and a term that finder has stored in found.
      if(term != null && found.value != null)
      { term = get_first_child_0_0.instance.invoke(context, found.value);
        if(term != null)
        { context.popOnSuccess();
          return term;
        }
      }
    }
    // otherwise search the attributes of the type
    term = type$Atts_0_0.instance.invoke(context, original);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    lifted216 matcher = new lifted216();
    matcher.name = name;
    term = getfirst_1_0.instance.invoke(context, term, matcher);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
