package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted30 extends Strategy
{ 

  TermReference a_60;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // map(removeInversePropertiesT(|a_60)) over the types of the model; fails on a non-list, an
    // unbound model or when one type fails.
    if (a_60.value == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> types = new ArrayList<IStrategoTerm>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm type = remove$Inverse$Properties$T_0_1.instance.invoke(context, l.head(), a_60.value);
      if (type == null)
        return null;
      types.add(type);
    }
    return context.getFactory().makeList(types);
  }
}
