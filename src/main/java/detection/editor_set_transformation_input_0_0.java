/*
 * Editor action that stores the AST from a five-element editor tuple through dr_set_rule_0_3 and
 * answers None. The rule call gets const40, constCons8 and the pair (const41, AST) as term
 * arguments. When storing fails, the failure is reported with the stack trace and the action still
 * answers None. It fails only for a malformed input or a failing report.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_set_transformation_input_0_0 extends Strategy 
{ 

  public static editor_set_transformation_input_0_0 instance = new editor_set_transformation_input_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("editor_set_transformation_input_0_0");
    IStrategoTerm var_myinput_2 = null;
    // Only a five-element tuple is accepted, and its third element is the AST that gets stored.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      var_myinput_2 = term.getSubterm(2);
      IStrategoTerm var_5_0 = term;
      IStrategoTerm tmp_o_22_2_0 = null;
      IStrategoTerm var_definition_0_0_0_0_0_4 = null;
      tmp_o_22_2_0 = detect.const40;
      var_definition_0_0_0_0_0_4 = detect.constCons8;
      // store the current AST as the transformation input
      term = termFactory.makeTuple(new IStrategoTerm[]{detect.const41, var_myinput_2});
      // The whole editor tuple stays the current term of this call; the stored data comes only
      // from the three term arguments.
      term = dr_set_rule_0_3.instance.invoke(context, var_5_0, tmp_o_22_2_0, var_definition_0_0_0_0_0_4, term);
      if(term != null)
      {
        term = detect.constNone0;
        context.popOnSuccess();
        return term;
      }
      // From here a failure to store is reported, and it does not make the action fail.
      term = var_5_0;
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
      if(term != null)
      {
        lifted492 failureMessage = new lifted492();
        failureMessage.failedTerm = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
        if(term != null)
        {
          // After a successful report the action still answers None, as it does after a successful
          // store.
          term = detect.constNone0;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
