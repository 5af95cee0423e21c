/*
 * Entry point for deriving list transformations. For a pair whose components both pass is-list, it
 * extends aPath with a fixed forward step, passes the unchanged pair, the extended path and the
 * bound to derive$Transformation$List$Recursive_0_2, and returns its result. A non-pair input, a
 * non-list component or a failed path extension makes it fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm aPath, IStrategoTerm bound) {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm x_121 = null;
    IStrategoTerm y_120 = null;
    IStrategoTerm v_277 = null;
    IStrategoTerm aw_74 = null;
    IStrategoTerm tmp_33 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        x_121 = term.getSubterm(0);
        y_120 = term.getSubterm(1);
        // tmp_33 saves the pair, because the is-list checks overwrite term with their own results.
        tmp_33 = term;
        term = is_list_0_0.instance.invoke(context, x_121);
        if(term != null) {
          term = is_list_0_0.instance.invoke(context, y_120);
          if(term != null) {
            v_277 = aPath;
            term = extend$A$Path_0_1.instance.invoke(context, v_277, detect.constAbbrFwdStep1);
            if(term != null) {
              aw_74 = term;
              // The original pair, not an is-list result, is what the recursive derivation
              // receives.
              term = tmp_33;
              term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, aw_74, bound);
              if(term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  }
