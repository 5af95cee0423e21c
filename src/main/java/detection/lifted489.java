package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * The second attempt on two differing list heads: add the new head before the old one. On the
 * candidate list it appends that Addition followed by the derivation of the old list against the
 * new tail.
 */
final class lifted489 extends Strategy
{ 

  TermReference newHead;
  TermReference bound;
  TermReference oldHead;
  TermReference oldTail;
  TermReference newTail;
  TermReference nextPath;
  TermReference addition;
  TermReference boundAfterAddition;
  TermReference afterAddition;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm candidates = term;
    if (newHead.value == null || bound.value == null || nextPath.value == null) return null;
    // As where the old list is exhausted, an Addition is located at the element it follows, or at
    // the list itself when it goes in front: the position before nextPath.
    term = previous(context, nextPath.value);
    if (term == null) return null;
    term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{ term, termFactory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{ newHead.value }), detect.constNil0 });
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null) return null;
    if (addition.value == null) {
      addition.value = term;
    } else if (addition.value != term && !addition.value.match(term)) {
      return null;
    }
    term = bound$On$Weight_0_1.instance.invoke(context, addition.value, bound.value);
    if (term == null) return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition.value, bound.value);
    if (term == null) return null;
    if (boundAfterAddition.value == null) {
      boundAfterAddition.value = term;
    } else if (boundAfterAddition.value != term && !boundAfterAddition.value.match(term)) {
      return null;
    }
    if (oldHead.value == null || oldTail.value == null || newTail.value == null) return null;
    // The added element now takes the position nextPath, so the old list continues after it.
    IStrategoList oldTailList = Term.checkListTail(oldTail.value);
    if (oldTailList == null) return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{ termFactory.makeListCons(oldHead.value, oldTailList), newTail.value });
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, nextPath.value, boundAfterAddition.value);
    if (term == null) return null;
    if (afterAddition.value == null) {
      afterAddition.value = term;
    } else if (afterAddition.value != term && !afterAddition.value.match(term)) {
      return null;
    }
    IStrategoList rest = Term.checkListTail(afterAddition.value);
    if (rest == null) return null;
    term = termFactory.makeListCons(addition.value, rest);
    // Appended, so the attempts stay in the order they were made; on equal weights get$Simplest
    // takes the later one.
    IStrategoList tried = Term.checkListTail(candidates);
    if (tried == null) return null;
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{ tried, termFactory.makeListCons(term, (IStrategoList)detect.constNil0) }));
    return term;
  }

  /**
   * The path of the position before the one path names: APath(.., AbbrIndexStep(k)) gives the
   * same path with k - 1, and for k = 1 the path without its index step, which names the list.
   */
  private static IStrategoTerm previous(Context context, IStrategoTerm path)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm split = remove$Last$Step$Yield_0_0.instance.invoke(context, path);
    if (split == null) return null;
    IStrategoTerm rest = split.getSubterm(0);
    IStrategoTerm last = split.getSubterm(1);
    if (last.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)last).getConstructor()) return null;
    IStrategoTerm index = last.getSubterm(0);
    if (gt_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{ index, detect.const0 })) == null)
      return rest;
    index = subt_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{ index, detect.const0 }));
    if (index == null) return null;
    return extend$A$Path_0_1.instance.invoke(context, rest, termFactory.makeAppl(detect._consAbbrIndexStep_1, new IStrategoTerm[]{ index }));
  }
}
