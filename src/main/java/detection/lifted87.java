package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted87 extends Strategy
{ 

  public static final lifted87 instance = new lifted87();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // try: an Att without a MaxCard annotation gets constMaxCard0, right after a leading MinCard
    // or else in front; any other term, and an Att that has one, is answered unchanged.
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl) term).getConstructor())
      return term;
    IStrategoTerm annos = term.getSubterm(2);
    if (annos.getTermType() != IStrategoTerm.LIST)
      return term;
    if (get$Att$Ann_0_1.instance.invoke(context, term, detect.const3) != null)
      return term;
    IStrategoList list = (IStrategoList) annos;
    IStrategoList newAnnos;
    if (!list.isEmpty() && list.head().getTermType() == IStrategoTerm.APPL
        && detect._consMinCard_1 == ((IStrategoAppl) list.head()).getConstructor())
      newAnnos = termFactory.makeListCons(list.head(), termFactory.makeListCons(detect.constMaxCard0, list.tail()));
    else
      newAnnos = termFactory.makeListCons(detect.constMaxCard0, list);
    return termFactory.makeAppl(detect._consAtt_3, term.getSubterm(0), term.getSubterm(1), newAnnos);
  }
}
