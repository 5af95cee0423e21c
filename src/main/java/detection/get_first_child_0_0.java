/*
 * Relies on SRTS_one, which tries lifted92 on the children from left to right and stops at the
 * first success.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Retrieves the first direct child of the given term or fails if
 * this is not possible.
 */
public class get_first_child_0_0 extends Strategy 
{ public static get_first_child_0_0 instance = new get_first_child_0_0(); 

  public get_first_child_0_0() 
  {}

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { context.push("get_first_child_0_0");
    TermReference child = new TermReference();
    lifted92 matcher = new lifted92();
    matcher.child = child;
    term = SRTS_one.instance.invoke(context, term, matcher);
    // The child is read from the reference filled through matcher, not from the term SRTS_one
    // returns; a failed one or an unset reference both give null.
    if(term == null || child.value == null)
    { context.popOnFailure();
      return null;
    }
    term = child.value;
    context.popOnSuccess();
    return term;
  }

}
