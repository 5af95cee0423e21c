package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mod_0_0;

/**
 * Counts its calls in the ProgressIndicatorCounter rule and prints label on stderr, without a
 * newline, each time the count reaches a multiple of const39. It returns the current term
 * unchanged and never fails.
 */
public class progress$Indicator_0_1 extends Strategy 
{ 
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm label)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm input = term;
    IStrategoTerm count = null;
    IStrategoTerm rule = context.lookupDynamicRule(detect.const15, detect.constCons8);
    if (rule != null)
      count = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, rule, input);
    // no counter yet: start from 0
    if (count == null)
      count = detect.const2;
    count = add_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{ count, detect.const0 }));
    if (count != null)
    {
      set$Progress$Indicator$Counter_0_0.instance.invoke(context, count);
      IStrategoTerm rest = mod_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{ count, detect.const39 }));
      if (rest != null && eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{ rest, detect.const2 })) != null)
      {
        System.err.print(label.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)label).stringValue() : label.toString());
        System.err.flush();
      }
    }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
