/*
 * Evaluates a path on the current term. The path argument must be APath(p). p is normalized by
 * a_normalize_0_0, and the result is passed to eval_0_1 together with the original current term.
 * The strategy fails if the argument is not an APath or if either step returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Normalizes the path inside an APath argument and evaluates it on the current term.
 */
public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm path)
  {
  context.push("apath_eval_0_1");
  IStrategoTerm g_161 = null;
  IStrategoTerm j_161 = null;
  // Keeps the input term, because current is switched to the path argument so that it can be
  // matched.
  g_161 = current;
  current = path;
  one_162: 
  {
    if (current.getTermType() != IStrategoTerm.APPL ||
        detect._consAPath_1 != ((IStrategoAppl)current).getConstructor())
    {
    break one_162;
    }
    j_161 = current.getSubterm(0);
    current = a_normalize_0_0.instance.invoke(context, j_161);
    if (current != null)
    {
    
    }
    else
    {
    break one_162;
    }
    // The normalized path is the subject, and the original input g_161 goes in as the term
    // argument.
    current = eval_0_1.instance.invoke(context, current, g_161);
    if (current != null)
    {
    
    }
    else
    {
    break one_162;
    }
    context.popOnSuccess();
    return current;
  } 
  context.popOnFailure();
  return null;
  }
}
