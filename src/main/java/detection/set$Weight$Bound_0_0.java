/*
 * Records a dynamic rule under the name detect.const17 and the key detect.constCons8. The rule
 * value pairs detect.const18 with the input term, taken as the bound. The strategy then returns
 * that input unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{ 
   public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("setWeightBound_0_0");
      IStrategoTerm input = null; IStrategoTerm original = null; IStrategoTerm bound = null; IStrategoTerm ruleName = null; IStrategoTerm copy = null; IStrategoTerm ruleKey = null; IStrategoTerm target = null; IStrategoTerm ruleValue = null; 
      input = term;
      original = term;
      bound = input;
      ruleName = detect.const17;
      copy = bound;
      ruleKey = detect.constCons8;
      target = copy;
      ruleValue = termFactory.makeTuple(new IStrategoTerm[]{detect.const18, bound});
      // Failure of dr_set_rule_0_3 propagates as null. On success its result is dropped and the
      // original bound is returned, so the strategy acts as an identity whose only effect is on
      // the dynamic rule table.
      term = dr_set_rule_0_3.instance.invoke(context, target, ruleName, ruleKey, ruleValue);
      if (term == null) 
         { context.popOnFailure(); return null; }
      term = original;
      context.popOnSuccess();
      return term;
   }
}
