/*
 * Reads the input's constructor through the SSL_get_constructor primitive and compares it with the
 * shared constructor reference, returning the untouched input on success.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted221 extends Strategy
{ 

  TermReference constructor;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    IStrategoTerm cons4 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Succeeds only when the constructor differs from an already bound one.
    if (constructor.value == null)
    { 
      // When unbound, the binding is made and then the method fails; the reference keeps the new
      // value, so later calls compare against it.
      constructor.value = cons4;
    }
    else if (constructor.value != cons4 && !constructor.value.match(cons4))
    {
      term = original;
      return term;
    }
    return null;
  }
}
