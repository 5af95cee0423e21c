/*
 * Reads the current term's constructor with the SSL_get_constructor primitive and binds it to
 * constructor when unbound. When already bound, it fails unless both are identical or match, and
 * otherwise passes the input through unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted217 extends Strategy
{ 

  TermReference constructor;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (constructor.value == null)
    { 
      constructor.value = cons2;
    }
    else if (constructor.value != cons2 && !constructor.value.match(cons2))
    {
      return null;
    }
    return term;
  }
}
