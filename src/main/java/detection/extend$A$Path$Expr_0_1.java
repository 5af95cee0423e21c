/*
 * Appends an element to the end of a right-nested Step chain. A Step term is rebuilt with the same
 * first argument and its second argument extended recursively, and any other term x becomes
 * Step(x, new). For example, Step(a, Step(b, c)) with new element d gives Step(a, Step(b, Step(c,
 * d))), and a plain a gives Step(a, d).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 

  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm closure_1_0)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    // Original term is kept so the second branch can restart from it after the Step branch fails.
    IStrategoTerm var_1_0 = term;
    IStrategoTerm var_last_2 = null;
    IStrategoTerm var_p_Expr_0_1 = null;
    // Step(first, rest): extend the rest of the path
    if(term.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) term).getConstructor())
    {
      var_last_2 = term.getSubterm(0);
      var_p_Expr_0_1 = term.getSubterm(1);
      term = invoke(context,var_p_Expr_0_1,closure_1_0);
      if(term != null)
      {
        term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{var_last_2, term});
        context.popOnSuccess();
        return term;
      }
    }
    term = var_1_0;
    IStrategoTerm var_expr_13 = null;
    var_expr_13 = term;
    // a last element that is not a Step gets the new element appended
    if(term.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{var_expr_13, closure_1_0});
    context.popOnSuccess();
    return term;
  }

}
