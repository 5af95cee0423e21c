package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second, IStrategoTerm bound) {
    ITermFactory _termFactory = context.getFactory();
    context.push("weighedDT_0_3");
    IStrategoTerm t_13 = null;
    t_13 = bound;
    term = t_13;
    // The bound step must succeed first; if it fails, no derivation is attempted and the call
    // returns null.
    term = set$Weight$Bound_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      term = null;
    } else {
      term = _termFactory.makeTuple(first, second);
      term = derive$Transformation_0_0.instance.invoke(context, term);
      if (term == null) {
        context.popOnFailure();
        term = null;
      } else {
        context.popOnSuccess();
      }
    }

    return term;
  }
}
