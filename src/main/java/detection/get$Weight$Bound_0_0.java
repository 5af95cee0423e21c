package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The weight bound stored by set$Weight$Bound in the TransformationDetectionWeightBound rule, or
 * const19 when none is stored. The input is not used.
 */
public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getWeightBound_0_0");
    IStrategoTerm input = term;
    term = null;
    IStrategoTerm rule = context.lookupDynamicRule(detect.const17, detect.constCons8);
    if (rule != null)
      term = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, rule, input);
    // no bound set: the default
    if (term == null)
      term = detect.const19;
    context.popOnSuccess();
    return term;
  }
}
