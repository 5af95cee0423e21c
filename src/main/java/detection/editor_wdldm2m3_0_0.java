/*
 * Editor action that converts the AST of a five-element editor tuple with wdldm2m3_0_0 and pairs
 * the result with an output file name. That name is the tuple's fourth element with const47
 * ensured as its extension, and the result is (file name, converted term). If either step fails,
 * the editor tuple is captured and report_failure_1_0 is called with the stack-trace frame names
 * and lifted496. The action fails even when that report succeeds, because the file name was never
 * set.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_wdldm2m3_0_0 extends Strategy 
{ 

  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("editor_wdldm2m3_0_0");
    IStrategoTerm var_ast_0 = null;
    IStrategoTerm var_m3filepath_0 = null;
    IStrategoTerm var_filename_5 = null;
    IStrategoTerm var_newfilename_0 = null;
    IStrategoTerm var_5_0 = null;
    // Any input other than a five-element tuple fails at once.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      var_ast_0 = term.getSubterm(2);
      var_filename_5 = term.getSubterm(3);
      var_5_0 = term;
      // Conversion runs before the file name is built, so a conversion failure skips
      // guarantee_extension_0_1.
      term = wdldm2m3_0_0.instance.invoke(context, var_ast_0);
      checkpoint_0:
      {
        if(term != null)
        {
          var_m3filepath_0 = term;
          term = guarantee_extension_0_1.instance.invoke(context, var_filename_5, detect.const47);
          if(term != null)
          {
            var_newfilename_0 = term;
            break checkpoint_0;
          }
        }
        // report the failure with the current stack trace
        term = var_5_0;
        // A fresh reference, so it always captures the editor tuple.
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
        lifted496 failureMessage = new lifted496();
        failureMessage.failedTerm = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = var_5_0;
      // Both values are set only on the break path, so after a report this check fails.
      if(var_newfilename_0 != null && var_m3filepath_0 != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{var_newfilename_0, var_m3filepath_0});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
