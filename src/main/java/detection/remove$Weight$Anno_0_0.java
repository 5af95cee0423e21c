/*
 * Rebuilds a Transformation term with its third subterm filtered by lifted133 and its first two
 * subterms kept as they are; any other term fails. When the filter fails, the frame names of the
 * current stack trace are fetched with the SSL_stacktrace_get_all_frame_names primitive and passed
 * to report_failure_1_0 along with lifted134, which receives the transformation through
 * transformationRef. The call then returns null even if the report succeeds, because no filtered
 * list exists.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm annotations = null;
    IStrategoTerm filtered = null;
    IStrategoTerm transformation = null;
    IStrategoTerm result = original;
    if(result.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)result).getConstructor())
    {
      first = result.getSubterm(0);
      second = result.getSubterm(1);
      annotations = result.getSubterm(2);
      // The input is held so it can be rebuilt or reported after result is replaced by the filter
      // output.
      transformation = result;
      result = filter_1_0.instance.invoke(context, annotations, lifted133.instance);
      if(result == null)
      {
        // Filtering failed: report the failure with the current stack trace
        result = transformation;
        TermReference transformationRef = new TermReference();
        if(transformationRef.value == null)
        {
          // transformationRef is new, so it is bound here to the transformation and handed to
          // lifted134 through transformationRef.
          transformationRef.value = result;
        }
        else if(transformationRef.value != result && !transformationRef.value.match(result))
        {
          context.popOnFailure();
          return null;
        }
        result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(result == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted134 reportStrategy = new lifted134();
        reportStrategy.transformationRef = transformationRef;
        result = report_failure_1_0.instance.invoke(context, result, reportStrategy);
        if(result == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        filtered = result;
      }
      // filtered is still null after the failure branch, so only a successful filter leads to a
      // rebuilt term.
      result = transformation;
      if(filtered != null)
      {
        result = factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{first, second, filtered});
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}
