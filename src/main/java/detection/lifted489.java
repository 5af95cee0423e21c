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

  TermReference h_173;
  TermReference bound;
  TermReference e_173;
  TermReference g_173;
  TermReference i_173;
  TermReference d_173;
  TermReference a_173;
  TermReference b_173;
  TermReference c_173;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm candidates = term;
    if (h_173.value == null || bound.value == null || d_173.value == null) return null;
    // As where the old list is exhausted, an Addition is located at the element it follows, or at
    // the list itself when it goes in front: the position before d_173.
    term = previous(context, d_173.value);
    if (term == null) return null;
    term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{ term, termFactory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{ h_173.value }), detect.constNil0 });
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null) return null;
    if (a_173.value == null) {
      a_173.value = term;
    } else if (a_173.value != term && !a_173.value.match(term)) {
      return null;
    }
    term = bound$On$Weight_0_1.instance.invoke(context, a_173.value, bound.value);
    if (term == null) return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, a_173.value, bound.value);
    if (term == null) return null;
    if (b_173.value == null) {
      b_173.value = term;
    } else if (b_173.value != term && !b_173.value.match(term)) {
      return null;
    }
    if (e_173.value == null || g_173.value == null || i_173.value == null) return null;
    // The added element now takes the position d_173, so the old list continues after it.
    IStrategoList oldTail = Term.checkListTail(g_173.value);
    if (oldTail == null) return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{ termFactory.makeListCons(e_173.value, oldTail), i_173.value });
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, d_173.value, b_173.value);
    if (term == null) return null;
    if (c_173.value == null) {
      c_173.value = term;
    } else if (c_173.value != term && !c_173.value.match(term)) {
      return null;
    }
    IStrategoList rest = Term.checkListTail(c_173.value);
    if (rest == null) return null;
    term = termFactory.makeListCons(a_173.value, rest);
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
