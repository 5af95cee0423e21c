package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted81 extends Strategy
{ 

  public static final lifted81 instance = new lifted81();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // try: an Att whose annotations hold Optional() gets MinCard(0), MaxCard(1) in front in its place,
    // without Optional(); any other term, and an Att without it, is answered unchanged.
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl) term).getConstructor())
      return term;
    IStrategoTerm annos = remove$Att$Ann_0_1.instance.invoke(context, term.getSubterm(2), detect.const10);
    if (annos == null)
      return term;
    IStrategoList newAnnos = termFactory.makeListCons(detect.constMinCard1,
        termFactory.makeListCons(detect.constMaxCard0, (IStrategoList) annos));
    return termFactory.makeAppl(detect._consAtt_3, term.getSubterm(0), term.getSubterm(1), newAnnos);
  }
}
