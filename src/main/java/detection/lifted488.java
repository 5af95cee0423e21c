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
 * The first attempt on two differing list heads: change the old head into the new one in place.
 * On the candidate list it appends the derivation of the heads followed by that of the tails.
 */
final class lifted488 extends Strategy
{ 

  TermReference oldHead;
  TermReference newHead;
  TermReference headPath;
  TermReference bound;
  TermReference oldTail;
  TermReference newTail;
  TermReference nextPath;
  TermReference boundAfterChange;
  TermReference headTransformations;
  TermReference tailTransformations;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm candidates = term;
    if (oldHead.value == null || newHead.value == null || headPath.value == null || bound.value == null) return null;
    // The heads are derived at the position path followed by a consume step, which later takes
    // the constructor step that the derivation of the head adds.
    term = termFactory.makeTuple(new IStrategoTerm[]{ oldHead.value, newHead.value });
    term = derive$Transformation_0_2.instance.invoke(context, term, headPath.value, bound.value);
    if (term == null) return null;
    if (headTransformations.value == null) {
      headTransformations.value = term;
    } else if (headTransformations.value != term && !headTransformations.value.match(term)) {
      return null;
    }
    term = bound$On$Weight_0_1.instance.invoke(context, headTransformations.value, bound.value);
    if (term == null) return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, headTransformations.value, bound.value);
    if (term == null) return null;
    if (boundAfterChange.value == null) {
      boundAfterChange.value = term;
    } else if (boundAfterChange.value != term && !boundAfterChange.value.match(term)) {
      return null;
    }
    if (oldTail.value == null || newTail.value == null || nextPath.value == null) return null;
    // The changed head keeps its place, so the tails continue after it.
    term = termFactory.makeTuple(new IStrategoTerm[]{ oldTail.value, newTail.value });
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, nextPath.value, boundAfterChange.value);
    if (term == null) return null;
    if (tailTransformations.value == null) {
      tailTransformations.value = term;
    } else if (tailTransformations.value != term && !tailTransformations.value.match(term)) {
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{ headTransformations.value, tailTransformations.value });
    term = conc_0_0.instance.invoke(context, term);
    if (term == null) return null;
    // Appended, so the attempts stay in the order they were made; on equal weights get$Simplest
    // takes the later one.
    IStrategoList tried = Term.checkListTail(candidates);
    if (tried == null) return null;
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{ tried, termFactory.makeListCons(term, (IStrategoList)detect.constNil0) }));
    return term;
  }
}
