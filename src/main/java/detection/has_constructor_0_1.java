/*
 * Checks that a term's constructor, taken from get_constructor_0_0, equals the given constructor
 * by identity or match, and returns the input term unchanged on success.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class has_constructor_0_1 extends Strategy 
{ public static has_constructor_0_1 instance = new has_constructor_0_1(); 

  public has_constructor_0_1() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor)
  { context.push("has_constructor_0_1");
    IStrategoTerm original = null;
    original = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term == null || term != constructor && !constructor.match(term))
    { context.popOnFailure();
      return null;
    }
    // The original input is returned, not the constructor computed above.
    term = original;
    context.popOnSuccess();
    return term;
  }

}
