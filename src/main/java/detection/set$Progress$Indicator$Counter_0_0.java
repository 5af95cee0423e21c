/*
 * Records a dynamic rule and then returns its input term unchanged. The current term is the target
 * of dr_set_rule_0_3, with detect.const15 as the rule name and detect.constCons8 as the key. The
 * rule value is a pair of detect.const16 and the input.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
   public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("setProgressIndicatorCounter_0_0");
      IStrategoTerm input = null; IStrategoTerm original = null; IStrategoTerm ruleName = null; IStrategoTerm copy = null; IStrategoTerm ruleKey = null; IStrategoTerm target = null; IStrategoTerm ruleValue = null; 
      input = term;
      original = term;
      ruleName = detect.const15;
      copy = input;
      ruleKey = detect.constCons8;
      target = copy;
      ruleValue = termFactory.makeTuple(new IStrategoTerm[]{detect.const16, original});
      // If setting the rule fails, the whole strategy fails with null. On success the setter's
      // result is discarded because the caller gets the original term back.
      term = dr_set_rule_0_3.instance.invoke(context, target, ruleName, ruleKey, ruleValue);
      if (term == null) 
         { context.popOnFailure(); return null; }
      term = original;
      context.popOnSuccess();
      return term;
   }
}
