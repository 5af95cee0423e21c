/*
 * Applies a substitution at the position chosen by a locator. A fresh lifted153 closure carries
 * the replacement and is handed to at$Locator_1_1 as the strategy to run there, with the locator
 * as a term argument. The strategy fails with null when at$Locator_1_1 fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
   public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm locator, final IStrategoTerm ref_replacement)
   {
      // The replacement is wrapped in a TermReference so it can be stored in the closure's replacement
      // field.
      final TermReference replacement = new TermReference(ref_replacement);
      context.push("substituteAtLocator_0_2");
      // Creating a new closure on each call keeps every call's replacement separate from the
      // others.
      lifted153 substitution = new lifted153();
      substitution.replacement = replacement;
      term = at$Locator_1_1.instance.invoke(context, term, substitution, locator);
      if (term == null) 
         { context.popOnFailure(); return null; }
      context.popOnSuccess();
      return term;
   }
}
