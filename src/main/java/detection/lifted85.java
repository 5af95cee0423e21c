package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted85 extends Strategy
{ 

  public static final lifted85 instance = new lifted85();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // try: an Att without a MinCard annotation gets constMinCard0 in front; any other term, and an
    // Att that has one, is answered unchanged.
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl) term).getConstructor())
      return term;
    IStrategoTerm annos = term.getSubterm(2);
    if (annos.getTermType() != IStrategoTerm.LIST)
      return term;
    if (get$Att$Ann_0_1.instance.invoke(context, term, detect.const7) != null)
      return term;
    IStrategoList newAnnos = termFactory.makeListCons(detect.constMinCard0, (IStrategoList) annos);
    return termFactory.makeAppl(detect._consAtt_3, term.getSubterm(0), term.getSubterm(1), newAnnos);
  }
}
