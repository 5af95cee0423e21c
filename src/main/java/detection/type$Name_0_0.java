package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm t_10 = null;
    IStrategoConstructor t_9 = null;
    // t_9 is null for non-application terms, which then match none of the cases.
    t_9 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (detect._consType_2 == t_9) {
      t_10 = term.getSubterm(0);
      if (t_10.getTermType() == IStrategoTerm.APPL
       && detect._consName_1 == ((IStrategoAppl)t_10).getConstructor()) {
        // For Type(Name(x), atts) this returns x rather than the Name(x) wrapper.
        term = t_10.getSubterm(0);
        return term;
      }
    }
    // t_9 can equal only one constructor, so at most one of these blocks runs its body, and a
    // failed inner Name check falls through to the failure at the end.
    if (detect._consSubType_3 == t_9) {
      t_10 = term.getSubterm(0);
      if (t_10.getTermType() == IStrategoTerm.APPL
       && detect._consName_1 == ((IStrategoAppl)t_10).getConstructor()) {
        term = t_10.getSubterm(0);
        return term;
      }
    }
    if (detect._consAbstractType_2 == t_9) {
      t_10 = term.getSubterm(0);
      if (t_10.getTermType() == IStrategoTerm.APPL
       && detect._consName_1 == ((IStrategoAppl)t_10).getConstructor()) {
        term = t_10.getSubterm(0);
        return term;
      }
    }
    if (detect._consAbstractSubType_3 == t_9) {
      t_10 = term.getSubterm(0);
      if (t_10.getTermType() == IStrategoTerm.APPL
       && detect._consName_1 == ((IStrategoAppl)t_10).getConstructor()) {
        term = t_10.getSubterm(0);
        return term;
      }
    }

    // The push happens only here, immediately matched by popOnFailure, so successful calls leave
    // the context stack untouched.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
}
