package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.index_0_0;

final class lifted161 extends Strategy
{ 

  TermReference node;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm list = term;
    // Fails unless term is a list that holds node.
    term = get_index_0_0.instance.invoke(context, termFactory.makeTuple(node.value, list));
    if (term == null) return null;
    term = addi_0_0.instance.invoke(context, termFactory.makeTuple(term, detect.const0));
    if (term == null) return null;
    // The element after node, or the list itself when node is its last element.
    term = index_0_0.instance.invoke(context, termFactory.makeTuple(term, list));
    if (term == null) return list;
    return term;
  }
}
