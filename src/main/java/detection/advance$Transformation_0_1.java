/*
 * Rewrites a list whose head is Transformation(x, Addition(y)) or Transformation(x, Removal(y))
 * into a list headed by a new Transformation that holds a Move. Two alternatives are tried in
 * order: the Addition pattern first, then the Removal pattern, which restarts from the saved
 * input; the first one to succeed returns. In each alternative, getfirst picks a Transformation
 * from the tail using a lifted strategy, and filter rewrites the tail using another. Both lifted
 * strategies read the same location and element references that the head match bound. The frame
 * pushed on entry is popped on success or on the final failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Turns a leading Addition or Removal transformation of a list into a Move,
 * using the transformation found for it in the tail of the list.
 */
public class advance$Transformation_0_1 extends Strategy 
{ 
  /**
   * Single shared instance through which callers invoke this strategy.
   */
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm transformation)
  {
  ITermFactory termFactory = context.getFactory();
  // Every exit below pairs this push with popOnSuccess or popOnFailure.
  context.push("advanceTransformation_0_1");
  // Saves the input, because current is reassigned during the first alternative and the Removal
  // alternative must restart from the original list.
  IStrategoTerm var_match_term_209 = current;
  // These references start empty. The head match binds them, and the lifted strategies later read
  // the same objects, so they must be bound before getfirst runs.
  TermReference b_210 = new TermReference();
  TermReference c_210 = new TermReference();
  IStrategoTerm d_210 = null;
  IStrategoTerm e_210 = null;
  IStrategoTerm g_210 = null;
  // [Transformation(x, Addition(y)) | tail]
  one_207: 
  {
    if (current.getTermType() != IStrategoTerm.LIST || 
        ((IStrategoList)current).isEmpty())
    {
    break one_207;
    }
    IStrategoTerm a_210 = ((IStrategoList)current).head();
    if (a_210.getTermType() != IStrategoTerm.APPL || 
        detect._consTransformation_3 != ((IStrategoAppl)a_210).getConstructor())
    {
    break one_207;
    }
    // b_210 was just created, so this binds x to the head's first subterm.
    if (b_210.value == null)
    {
      b_210.value = a_210.getSubterm(0);
    }
    else if (b_210.value != a_210.getSubterm(0) && !b_210.value.match(a_210.getSubterm(0)))
    {
    break one_207;
    }
    // The head's second subterm must be Addition(y). Its argument y is bound into c_210.
    IStrategoTerm t_153 = a_210.getSubterm(1);
    if (t_153.getTermType() != IStrategoTerm.APPL || 
        detect._consAddition_1 != ((IStrategoAppl)t_153).getConstructor())
    {
    break one_207;
    }
    if (c_210.value == null)
    {
      c_210.value = t_153.getSubterm(0);
    }
    else if (c_210.value != t_153.getSubterm(0) && !c_210.value.match(t_153.getSubterm(0)))
    {
    break one_207;
    }
    // e_210 keeps the whole input list, and var_match_term_219 keeps the tail, so that both
    // getfirst and filter start from it.
    IStrategoTerm var_match_term_219 = ((IStrategoList)current).tail();
    e_210 = current;
    current = var_match_term_219;
    lifted243 lifted2431 = new lifted243();
    lifted2431.location = b_210;
    lifted2431.element = c_210;
    // Searches the tail with lifted243, which reads the bound x and y. Failure, or a result that
    // is not a Transformation, ends this alternative.
    current = getfirst_1_0.instance.invoke(context, current, lifted2431);
    if (current == null || current.getTermType() != IStrategoTerm.APPL || 
        detect._consTransformation_3 != ((IStrategoAppl)current).getConstructor())
    {
    break one_207;
    }
    // The found transformation's first subterm becomes the argument of the Move.
    d_210 = current.getSubterm(0);
    // Resets to the tail, because getfirst replaced current with the found element.
    current = var_match_term_219;
    lifted251 lifted2511 = new lifted251();
    lifted2511.location = b_210;
    lifted2511.element = c_210;
    current = filter_1_0.instance.invoke(context, current, lifted2511);
    if (current == null)
    {
    break one_207;
    }
    g_210 = current;
    current = e_210;
    if (b_210.value == null)
    {
    break one_207;
    }
    // checkListTail returns g_210 as a list, or null when it is not a list, which fails this
    // alternative.
    IStrategoList matchResult46817 = Term.checkListTail(g_210);
    if (matchResult46817 == null)
    {
      break one_207;
    }
    // Builds [Transformation(x, Move(d), detect.constNil0) | filtered tail]. For example, if the
    // head's location is a and getfirst finds a Transformation whose first subterm is b, the new
    // head is Transformation(a, Move(b), ...).
    current = termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{b_210.value, termFactory.makeAppl(detect._consMove_1, new IStrategoTerm[]{d_210}), detect.constNil0}), matchResult46817);
    context.popOnSuccess();
    return current;
  }
  // [Transformation(x, Removal(y)) | tail]
  current = var_match_term_209;
  TermReference b_225 = new TermReference();
  TermReference c_225 = new TermReference();
  IStrategoTerm e_225 = null;
  IStrategoTerm g_225 = null;
  IStrategoTerm h_225 = null;
  // The do-while(false) block lets each break term_168 fall through to the shared failure exit.
  term_168:
  do
  {
    if (current.getTermType() != IStrategoTerm.LIST ||
        ((IStrategoList)current).isEmpty()) break term_168;
    IStrategoTerm t_161 = ((IStrategoList)current).head();
    if (t_161.getTermType() != IStrategoTerm.APPL ||
        detect._consTransformation_3 != ((IStrategoAppl)t_161).getConstructor()) break term_168;
    if (b_225.value == null)
    {
      b_225.value = t_161.getSubterm(0);
    }
    else if (b_225.value != t_161.getSubterm(0) && !b_225.value.match(t_161.getSubterm(0)))
    {
    break term_168;
    }
    IStrategoTerm t_162 = t_161.getSubterm(1);
    // This alternative requires Removal(y) as the head's second subterm instead of Addition(y).
    if (t_162.getTermType() != IStrategoTerm.APPL ||
        detect._consRemoval_1 != ((IStrategoAppl)t_162).getConstructor()) break term_168;
    if (c_225.value == null)
    {
      c_225.value = t_162.getSubterm(0);
    }
    else if (c_225.value != t_162.getSubterm(0) && !c_225.value.match(t_162.getSubterm(0)))
    {
    break term_168;
    }
    IStrategoTerm var_match_term_240 = ((IStrategoList)current).tail();
    e_225 = current;
    current = var_match_term_240;
    {
      lifted257 lifted2571 = new lifted257();
      lifted2571.location = b_225;
      lifted2571.element = c_225;
      // Searches the tail with lifted257, which shares the bound references. A null or
      // non-Transformation result fails this alternative.
      current = getfirst_1_0.instance.invoke(context, current, lifted2571);
    }
    if (current == null) break term_168;
    if (current.getTermType() != IStrategoTerm.APPL || 
        detect._consTransformation_3 != ((IStrategoAppl)current).getConstructor()) break term_168;
    // Here the found transformation's first subterm becomes the location of the result, not the
    // Move argument.
    h_225 = current.getSubterm(0);
    {
      current = var_match_term_240;
      lifted258 lifted2581 = new lifted258();
      lifted2581.location = b_225;
      lifted2581.element = c_225;
      current = filter_1_0.instance.invoke(context, current, lifted2581);
    }
    if (current == null) break term_168;
    g_225 = current;
    current = e_225;
    IStrategoList matchResult46848;
    // The b_225 test short-circuits, so checkListTail runs only when x is bound.
    if (b_225.value == null || (matchResult46848 = Term.checkListTail(g_225)) == null) break term_168;
    // Builds [Transformation(h, Move(x), detect.constNil0) | filtered tail], with the roles
    // swapped compared to the Addition case. For example, head location a and found location b
    // give the new head Transformation(b, Move(a), ...).
    current = termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{h_225, termFactory.makeAppl(detect._consMove_1, new IStrategoTerm[]{b_225.value}), detect.constNil0}), matchResult46848);
    context.popOnSuccess();
    return current;
  } while (false);
  // Reached only when neither alternative matched.
  context.popOnFailure();
  return null;
  }
}
