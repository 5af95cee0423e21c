package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted34 extends Strategy
{ 

  TermReference f_60;
  TermReference o_273;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Drops the attributes that isRemovableInverseProp(|f_60, o_273) accepts and keeps the rest in
    // order; fails on a non-list or while a reference is unbound.
    if (f_60.value == null || o_273.value == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
    {
      if (is$Removable$Inverse$Prop_0_2.instance.invoke(context, l.head(), f_60.value, o_273.value) == null)
        kept.add(l.head());
    }
    return context.getFactory().makeList(kept);
  }
}
