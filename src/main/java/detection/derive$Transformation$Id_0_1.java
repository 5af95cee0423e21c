/*
 * Succeeds with the empty list when both components of a pair are the same term, compared by
 * identity or match, so no transformation is produced. Otherwise it pushes a trace frame, pops it
 * as a failure and returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm aPath) {
    IStrategoTerm t_207 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        t_207 = term.getSubterm(0);
        if(  term.getSubterm(1) == t_207 || t_207.match(term.getSubterm(1))  ) {
          term = detect.constNil0;
          return term;
        }
      }
    }
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }

  }
