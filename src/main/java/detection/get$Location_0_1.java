/*
 * Evaluates a path against a term with apath_eval_0_1 and returns the first element of the result
 * as the location. If the result has no elements, errf_0_1 supplies the location instead. If
 * evaluation or errf fails, the current stack frame names go to report_failure with the path as
 * message, and the call returns null whatever report_failure does.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ public static get$Location_0_1 instance = new get$Location_0_1(); 

  public get$Location_0_1() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { final ITermFactory factory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm ast = null;
    IStrategoTerm location = null;
    IStrategoTerm savedPath = null;
    ast = term;
    term = path;
    savedPath = path;
    IStrategoTerm beforeEval = term;
    term = apath_eval_0_1.instance.invoke(context, ast, path);
    found: {
      if(term != null)
      { term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        { location = term;
          break found;
        }
        IStrategoTerm errorArgs = null;
        // errf_0_1 gets the pair (path, ast) as its input and detect.const32 as its argument.
        term = factory.makeTuple(new IStrategoTerm[] { path, ast });
        errorArgs = term;
        term = errf_0_1.instance.invoke(context, errorArgs, detect.const32);
        if(term != null)
        { location = term;
          break found;
        }
      }
      // report the failure with the current stack trace
      term = beforeEval;
      TermReference failed = new TermReference();
      // failed is a new reference, so it is always bound to the path here.
      if(failed.value == null)
      { failed.value = term;
      }
      else if(failed.value != term && !failed.value.match(term))
      { context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      lifted197 reporter = new lifted197();
      reporter.message = failed;
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    term = savedPath;
    // location is set only by the two successful branches above, so the reporting path always ends
    // here in failure.
    if(location != null)
    { term = location;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

}
