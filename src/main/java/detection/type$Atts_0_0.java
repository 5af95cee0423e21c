package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm t_11 = null;
    IStrategoConstructor t_10 = null;
    t_11 = term;
    // For Type(n, a) the result is a, the subterm at index 1; for SubType(n, s, a) it is a, at
    // index 2.
    t_10 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (detect._consType_2 == t_10
    ) {
      term = term.getSubterm(1);
    } else {
      term = t_11;
      t_10 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if (detect._consSubType_3 == t_10
      ) {
        term = term.getSubterm(2);
      } else {
        term = null;
      }
      if (term == null) {
        term = t_11;
        t_10 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if (detect._consAbstractType_2 == t_10
        ) {
          term = term.getSubterm(1);
        } else {
          term = null;
        }
        if (term == null) {
          term = t_11;
          t_10 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          if (detect._consAbstractSubType_3 != t_10) {
            // The context frame is pushed only on this failure path and is popped right away;
            // success paths never touch the context stack.
            context.push("typeAtts_0_0");
            context.popOnFailure();
            term = null;
          } else {
            term = term.getSubterm(2);
          }
        }
      }
    }

    return term;
  }
}
