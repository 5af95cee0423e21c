package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted76 extends Strategy
{ 

  public static final lifted76 instance = new lifted76();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return rewrite(context, term, detect._consPlural_0, detect.constMinCard1, detect.constMaxCard1);
  }

  /**
   * try: an Att whose annotations hold the nullary sugar gets the cardinalities min, max in front
   * in its place; any other term, and an Att without it, is answered unchanged.
   */
  static IStrategoTerm rewrite(Context context, IStrategoTerm term, IStrategoConstructor sugar, IStrategoTerm min,
      IStrategoTerm max)
  {
    ITermFactory termFactory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl) term).getConstructor())
      return term;
    IStrategoTerm annos = term.getSubterm(2);
    if (annos.getTermType() != IStrategoTerm.LIST)
      return term;
    boolean found = false;
    List<IStrategoTerm> rest = new ArrayList<IStrategoTerm>();
    for (IStrategoList l = (IStrategoList) annos; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm anno = l.head();
      if (anno.getTermType() == IStrategoTerm.APPL && sugar == ((IStrategoAppl) anno).getConstructor())
        found = true;
      else
        rest.add(anno);
    }
    if (!found)
      return term;
    IStrategoList newAnnos = termFactory.makeListCons(min, termFactory.makeListCons(max, termFactory.makeList(rest)));
    return termFactory.makeAppl(detect._consAtt_3, term.getSubterm(0), term.getSubterm(1), newAnnos);
  }
}
