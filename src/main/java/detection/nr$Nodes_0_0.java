package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of nodes of a term as an int: one for the node itself plus the counts of its
 * subterms. A list counts one plus its elements, and a string, int or real counts one.
 * Annotations are not counted.
 */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("nrNodes_0_0");
    term = context.getFactory().makeInt(count(term));
    context.popOnSuccess();
    return term;
  }

  private static int count(IStrategoTerm term)
  {
    int nodes = 1;
    if (term.getTermType() == IStrategoTerm.LIST)
      for (IStrategoList list = (IStrategoList) term; !list.isEmpty(); list = list.tail())
        nodes += count(list.head());
    else
      for (int i = 0; i < term.getSubtermCount(); i++)
        nodes += count(term.getSubterm(i));
    return nodes;
  }
}
