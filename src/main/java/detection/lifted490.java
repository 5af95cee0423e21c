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

  TermReference d_173;
  TermReference e_173;
  TermReference bound;
  TermReference g_173;
  TermReference h_173;
  TermReference i_173;
  TermReference aPath;
  TermReference f_173;
  TermReference j_173;
  TermReference k_173;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm candidates = term;
    if (d_173.value == null || e_173.value == null || bound.value == null) return null;
    // The Removal is located at the position of the removed element.
    term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{ d_173.value, termFactory.makeAppl(detect._consRemoval_1, new IStrategoTerm[]{ e_173.value }), detect.constNil0 });
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null) return null;
    if (f_173.value == null) {
      f_173.value = term;
    } else if (f_173.value != term && !f_173.value.match(term)) {
      return null;
    }
    term = bound$On$Weight_0_1.instance.invoke(context, f_173.value, bound.value);
    if (term == null) return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, f_173.value, bound.value);
    if (term == null) return null;
    if (j_173.value == null) {
      j_173.value = term;
    } else if (j_173.value != term && !j_173.value.match(term)) {
      return null;
    }
    if (g_173.value == null || h_173.value == null || i_173.value == null || aPath.value == null) return null;
    // The next old element moves up into the removed position, so the walk goes on from the
    // path before it, aPath, as when the new list is exhausted.
    IStrategoList newTail = Term.checkListTail(i_173.value);
    if (newTail == null) return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{ g_173.value, termFactory.makeListCons(h_173.value, newTail) });
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, aPath.value, j_173.value);
    if (term == null) return null;
    if (k_173.value == null) {
      k_173.value = term;
    } else if (k_173.value != term && !k_173.value.match(term)) {
      return null;
    }
    IStrategoList rest = Term.checkListTail(k_173.value);
    if (rest == null) return null;
    term = termFactory.makeListCons(f_173.value, rest);
    // Appended, so the attempts stay in the order they were made; on equal weights get$Simplest
    // takes the later one.
    IStrategoList tried = Term.checkListTail(candidates);
    if (tried == null) return null;
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{ tried, termFactory.makeListCons(term, (IStrategoList)detect.constNil0) }));
    return term;
  }
}
