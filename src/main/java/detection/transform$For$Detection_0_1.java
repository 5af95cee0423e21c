package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) {
    context.push("transformForDetection_0_1");
    // This pass must come first because transform_0_1 receives its output rather than the raw
    // term.
    term = topdown_1_0.instance.invoke(context, term, lifted259.instance);
    if(term == null) {
      context.popOnFailure();
      return null;
    }

    term = transform_0_1.instance.invoke(context, term, model);
    if(term == null) {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
