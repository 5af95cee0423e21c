/*
 * Matches an application with constructor detect._consAtt_3 whose first subterm is an application
 * with constructor detect._consName_1, and binds or checks name against that inner term's first
 * subterm. The whole input is returned on success.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted216 extends Strategy
{ 

  TermReference name;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Constructors are compared by identity with detect's constants; lists, strings and other term
    // types fall through to failure.
    if (term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        // Binds the child of the inner application, not the inner application itself, so later
        // checks compare that child.
        if (name.value == null)
        { 
          name.value = nameTerm.getSubterm(0);
        }
        else if (name.value != nameTerm.getSubterm(0) && !name.value.match(nameTerm.getSubterm(0)))
        {
          return null;
        }
        return term;
      }
    }
    return null;
  }
}
