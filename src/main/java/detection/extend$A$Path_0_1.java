/*
 * Extends the path inside an APath term by one element. It runs extend$A$Path$Expr_0_1 on the
 * single argument and wraps the result in APath again. Any term that is not an APath fails without
 * a report. When the extension fails, the APath term is captured, report_failure_1_0 is called
 * with the stack-trace frame names and lifted202, and the call still fails afterwards.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class extend$A$Path_0_1 extends Strategy 
{ 

  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm closure_1_0)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm var_p_expr_1 = null;
    IStrategoTerm var_extended_0 = null;
    IStrategoTerm var_2_0_16 = null;
    // Only APath applications are handled, and closure_1_0 is the element to append.
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) term).getConstructor())
    {
      var_p_expr_1 = term.getSubterm(0);
      var_2_0_16 = term;
      term = extend$A$Path$Expr_0_1.instance.invoke(context,var_p_expr_1,closure_1_0);
      if(term == null)
      {
        // report the failure with the current stack trace
        term = var_2_0_16;
        // A fresh reference, so it always captures the APath term.
        TermReference failedTerm = new TermReference();
        if(failedTerm.value == null)
        {
          failedTerm.value = term;
        }
        else if(failedTerm.value != term && !failedTerm.value.match(term))
        {
          context.popOnFailure();
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted202 failureMessage = new lifted202();
        // Unlike the other failure messages, lifted202 receives the reference through a field
        // named message.
        failureMessage.message = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        var_extended_0 = term;
      }
      term = var_2_0_16;
      // This is set only when the extension succeeded, so a reported failure ends in the failure
      // return below.
      if(var_extended_0 != null)
      {
        term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{var_extended_0});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
