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

  TermReference e_173;
  TermReference h_173;
  TermReference v_172;
  TermReference bound;
  TermReference g_173;
  TermReference i_173;
  TermReference d_173;
  TermReference w_172;
  TermReference z_172;
  TermReference x_172;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm candidates = term;
    if (e_173.value == null || h_173.value == null || v_172.value == null || bound.value == null) return null;
    // The heads are derived at the position path followed by a consume step, which later takes
    // the constructor step that the derivation of the head adds.
    term = termFactory.makeTuple(new IStrategoTerm[]{ e_173.value, h_173.value });
    term = derive$Transformation_0_2.instance.invoke(context, term, v_172.value, bound.value);
    if (term == null) return null;
    if (z_172.value == null) {
      z_172.value = term;
    } else if (z_172.value != term && !z_172.value.match(term)) {
      return null;
    }
    term = bound$On$Weight_0_1.instance.invoke(context, z_172.value, bound.value);
    if (term == null) return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, z_172.value, bound.value);
    if (term == null) return null;
    if (w_172.value == null) {
      w_172.value = term;
    } else if (w_172.value != term && !w_172.value.match(term)) {
      return null;
    }
    if (g_173.value == null || i_173.value == null || d_173.value == null) return null;
    // The changed head keeps its place, so the tails continue after it.
    term = termFactory.makeTuple(new IStrategoTerm[]{ g_173.value, i_173.value });
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, d_173.value, w_172.value);
    if (term == null) return null;
    if (x_172.value == null) {
      x_172.value = term;
    } else if (x_172.value != term && !x_172.value.match(term)) {
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{ z_172.value, x_172.value });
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
