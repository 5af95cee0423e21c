/*
 * Builds the printed text of a transformation between a stored model and the current one, for an
 * editor action. From a five-element editor tuple it takes the AST (third element) and the file
 * name (fourth element). It converts both the stored input (or the AST when none is stored) and
 * the AST with wdldm2m3_0_0, then derives a transformation from the pair. The transformation is
 * then cleaned, wrapped, sugared and pretty-printed through an abox, and the action returns a
 * tuple of an output file name and that text. A failure at any step reaches report_failure_1_0
 * with the stack trace, and the action then fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_gpp.abox2text_0_1;
import org.strategoxt.stratego_gpp.ast2abox_0_1;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_detect_transformation_0_0 extends Strategy 
{ 

  /**
   * Shared instance; invoke keeps all its data in locals, so one object serves every caller.
   */
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // Pushes a frame name for the stack trace; each return below pops it, and popOnSuccess is used
    // only when the result tuple is returned.
    context.push("editor_detect_transformation_0_0");
    IStrategoTerm var_myinput_2 = null;
    IStrategoTerm var_ast_11 = null;
    IStrategoTerm var_transformation_60 = null;
    IStrategoTerm var_m3transformation_16 = null;
    IStrategoTerm var_result_33 = null;
    IStrategoTerm var_myfilename_1 = null;
    IStrategoTerm var_newfilename_2 = null;
    IStrategoTerm var_editorinput_0 = null;
    // Any term that is not a tuple of exactly five elements skips all work and fails.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      var_ast_11 = term.getSubterm(2);
      var_myfilename_1 = term.getSubterm(3);
      var_editorinput_0 = term;
      // use the stored transformation input if one was set, otherwise the current AST
      term = $Editor$Transformation$Input_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = var_ast_11;
      }
      var_myinput_2 = term;
      // Restores term to the whole editor tuple, so the failure report below sees the editor input
      // rather than the chosen model.
      term = var_editorinput_0;
      IStrategoTerm var_transformationlist_0 = null;
      IStrategoTerm m3PpConfig = null;
      IStrategoTerm m3CustomPpConfig = null;
      IStrategoTerm mmtPpConfig = null;
      IStrategoTerm abox = null;
      IStrategoTerm fileToWriteTo = null;
      // The stored input is converted first; its result is kept because it is both the first
      // element of the pair and the extra argument to sugar_mmt_m3_0_1.
      term = wdldm2m3_0_0.instance.invoke(context, var_myinput_2);
      // Leaving this block by break means every step succeeded; reaching its end means some step
      // returned null and the failure report runs.
      checkpoint_0:
      {
        if(term != null)
        {
          var_m3transformation_16 = term;
          term = wdldm2m3_0_0.instance.invoke(context, var_ast_11);
          if(term != null)
          {
            // Pair order is (converted stored input, converted current AST).
            term = termFactory.makeTuple(new IStrategoTerm[]{var_m3transformation_16, term});
            term = derive$Transformation_0_0.instance.invoke(context, term);
            if(term != null)
            {
              var_transformation_60 = term;
              term = remove$Weight$Annos_0_0.instance.invoke(context, var_transformation_60);
              if(term != null)
              {
                // Wraps the transformation, with its weight annotations removed, in the
                // one-argument TransformationList constructor.
                term = termFactory.makeAppl(detect._consTransformationList_1, new IStrategoTerm[]{term});
                term = sugar_mmt_m3_0_1.instance.invoke(context, term, var_m3transformation_16);
                if(term != null)
                {
                  // debug_1_0 prints the term after the output of lifted493 and passes the term on
                  // unchanged.
                  term = debug_1_0.instance.invoke(context, term, lifted493.instance);
                  if(term != null)
                  {
                    var_transformationlist_0 = term;
                    m3PpConfig = detect.constM3PpAterm;
                    m3CustomPpConfig = detect.constM3CustomPpAterm;
                    mmtPpConfig = detect.constMmtPpAterm;
                    // Builds a four-element list of pretty-print tables in the order m3, m3
                    // custom, mmt, mmt custom, which ast2abox_0_1 takes as its term argument.
                    term = termFactory.makeListCons(m3PpConfig,
                        termFactory.makeListCons(m3CustomPpConfig,
                        termFactory.makeListCons(mmtPpConfig,
                        termFactory.makeListCons(detect.constMmtCustomPpAterm,
                        (IStrategoList) detect.constNil0))));
                    term = ast2abox_0_1.instance.invoke(context, var_transformationlist_0, term);
                    if(term != null)
                    {
                      abox = term;
                      // the string-representation of the abox
                      term = abox2text_0_1.instance.invoke(context, abox, detect.const44);
                      if(term != null)
                      {
                        // The text from abox2text_0_1 is rewritten bottom-up with lifted494 before
                        // it is kept as the result.
                        term = bottomup_1_0.instance.invoke(context, term, lifted494.instance);
                        if(term != null)
                        {
                          var_result_33 = term;
                          // The output name is the editor's file name with const45 ensured as its
                          // extension.
                          fileToWriteTo = var_myfilename_1;
                          // the file-location of the out-file
                          term = guarantee_extension_0_1.instance.invoke(context, fileToWriteTo,
                              detect.const45);
                          if(term != null)
                          {
                            var_newfilename_2 = term;
                            break checkpoint_0;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // report the failure with the current stack trace
        term = var_editorinput_0;
        // A fresh reference always starts with a null value, so this only captures the editor
        // tuple for the failure message.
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
        // The frame names include this strategy's own name, which was pushed at entry.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        // Hands the captured tuple to lifted495 through its failedTerm field.
        lifted495 failureMessage = new lifted495();
        failureMessage.failedTerm = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // Even when report_failure_1_0 succeeds, var_newfilename_2 is still null on that path, so
      // the strategy fails; a result is built only after the break from the checkpoint.
      term = var_editorinput_0;
      if(var_newfilename_2 != null && var_result_33 != null)
      {
        // Result shape: (output file name, printed transformation text).
        term = termFactory.makeTuple(new IStrategoTerm[]{var_newfilename_2, var_result_33});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
