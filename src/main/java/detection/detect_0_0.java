/*
 * Each of the three try calls has its output term discarded and the original input restored, so
 * only side effects of those strategies carry over; the term reaching output_wrap_2_0 is the one
 * detect_0_0 received.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.output_wrap_2_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Entry point: tries three preparatory strategies on the input, then runs
 * the main strategy through output-wrap with the detect options.
 */
public class detect_0_0 extends Strategy 
{ 
  public static detect_0_0 instance = new detect_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("detect_0_0");

    // Both references start empty and are shared with lifted501 through its fields, so the same
    // two references are visible to it on every invocation.
    TermReference oldModel = new TermReference();
    TermReference newModel = new TermReference();
    IStrategoTerm input = null;

    input = term;
    term = try_1_0.instance.invoke(context, term, lifted497.instance);
    if (term != null)
    {
      term = input;
      input = term;
      term = try_1_0.instance.invoke(context, term, lifted498.instance);
      if (term != null)
      {
        term = input;
        input = term;
        term = try_1_0.instance.invoke(context, term, lifted499.instance);
        if (term != null)
        {
          term = input;

          lifted501 mainStrategy = new lifted501();
          mainStrategy.oldModel = oldModel;
          mainStrategy.newModel = newModel;
          // output_wrap_2_0 is the library wrapper that takes detect_options_0_0 as its option
          // parser and lifted501 as the work to run; a null result fails this strategy.
          term = output_wrap_2_0.instance.invoke(context, term, detect_options_0_0.instance, mainStrategy);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
