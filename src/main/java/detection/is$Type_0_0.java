/*
 * Succeeds with the input unchanged when type$Name_0_0 succeeds on it and fails otherwise, acting
 * as a test.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 

  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      

      context.push("isType_0_0");
      IStrategoTerm input0 = null;
      input0 = term;
      term = type$Name_0_0.instance.invoke(context, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      
      // Restores the saved input, so callers get the original term instead of the type name.
      term = input0;
      context.popOnSuccess();
      return term;
    } 
}
