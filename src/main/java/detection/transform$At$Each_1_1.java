package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm arguments) {
    context.push("transformAtEach_1_1");
    IStrategoTerm t_2 = null;
    IStrategoTerm t_1 = null;
    t_2 = term;
    t_1 = arguments;
    // An empty list is the base case of the recursion, and the term here already carries every
    // earlier step; for arguments [a, b] the term goes through transformAt with a, then with b,
    // then reaches this case with [].
    if (!(t_1.getTermType() == IStrategoTerm.LIST
       && ((IStrategoList)t_1).isEmpty()
    )) {
      term = t_2;
      IStrategoTerm s_hd_1 = null;
      IStrategoTerm s_tl_1 = null;
      IStrategoTerm t_3 = null;
      t_3 = term;
      t_1 = arguments;
      // Reached only when arguments is not an empty list, so anything other than a non-empty list
      // (for example a non-list term) fails here.
      if (!(t_1.getTermType() == IStrategoTerm.LIST
         && !((IStrategoList)t_1).isEmpty()
      )) {
        context.popOnFailure();
        term = null;
      } else {
        s_hd_1 = ((IStrategoList)t_1).head();
        s_tl_1 = ((IStrategoList)t_1).tail();
        term = t_3;
        // apply at the head argument, then continue with the remaining ones
        term = transform$At_1_1.instance.invoke(context, term, strategy, s_hd_1);
        if (term == null) {
          context.popOnFailure();
          term = null;
        } else {
          // Each recursive call pushes and pops its own frame, so this frame still needs its own
          // pop on either outcome.
          term = invoke(context, term, strategy, s_tl_1);
          if (term == null) {
            context.popOnFailure();
            term = null;
          } else {
            context.popOnSuccess();
          }
        }
      }
    } else {
      term = t_2;
      context.popOnSuccess();
    }

    return term;
  }
}
