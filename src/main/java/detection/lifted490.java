package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * The third attempt on two differing list heads: remove the old head. On the candidate list it
 * appends that Removal followed by the derivation of the old tail against the new list.
 */
final class lifted490 extends Strategy
{ 

  TermReference nextPath;
  TermReference oldHead;
  TermReference bound;
  TermReference oldTail;
  TermReference newHead;
  TermReference newTail;
  TermReference aPath;
  TermReference removal;
  TermReference boundAfterRemoval;
  TermReference afterRemoval;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm candidates = term;
    if (nextPath.value == null || oldHead.value == null || bound.value == null) return null;
    // The Removal is located at the position of the removed element.
    term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{ nextPath.value, termFactory.makeAppl(detect._consRemoval_1, new IStrategoTerm[]{ oldHead.value }), detect.constNil0 });
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null) return null;
    if (removal.value == null) {
      removal.value = term;
    } else if (removal.value != term && !removal.value.match(term)) {
      return null;
    }
    term = bound$On$Weight_0_1.instance.invoke(context, removal.value, bound.value);
    if (term == null) return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal.value, bound.value);
    if (term == null) return null;
    if (boundAfterRemoval.value == null) {
      boundAfterRemoval.value = term;
    } else if (boundAfterRemoval.value != term && !boundAfterRemoval.value.match(term)) {
      return null;
    }
    if (oldTail.value == null || newHead.value == null || newTail.value == null || aPath.value == null) return null;
    // The next old element moves up into the removed position, so the walk goes on from the
    // path before it, aPath, as when the new list is exhausted.
    IStrategoList newTailList = Term.checkListTail(newTail.value);
    if (newTailList == null) return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{ oldTail.value, termFactory.makeListCons(newHead.value, newTailList) });
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, aPath.value, boundAfterRemoval.value);
    if (term == null) return null;
    if (afterRemoval.value == null) {
      afterRemoval.value = term;
    } else if (afterRemoval.value != term && !afterRemoval.value.match(term)) {
      return null;
    }
    IStrategoList rest = Term.checkListTail(afterRemoval.value);
    if (rest == null) return null;
    term = termFactory.makeListCons(removal.value, rest);
    // Appended, so the attempts stay in the order they were made; on equal weights get$Simplest
    // takes the later one.
    IStrategoList tried = Term.checkListTail(candidates);
    if (tried == null) return null;
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{ tried, termFactory.makeListCons(term, (IStrategoList)detect.constNil0) }));
    return term;
  }
}
