/*
 * Simplifies a whole path term by applying lifted203 through the library's bottomup, so children
 * are rewritten before their parents. The strategy fails with null when bottomup fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
   public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      context.push("simplifyAPath_0_0");
      term = bottomup_1_0.instance.invoke(context, term, lifted203.instance);
      if (term == null) 
         { context.popOnFailure(); return null; }
      context.popOnSuccess();
      return term;
   }
}
