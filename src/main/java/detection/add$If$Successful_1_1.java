package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * On a list xs: when s succeeds on t with r, the result is xs with r appended; otherwise xs
 * unchanged. It fails only when the current term is not a list.
 */
public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm t)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addIfSuccessful_1_1");
    IStrategoTerm xs = term;
    if (xs.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm r = s.invoke(context, t);
    if (r != null)
    {
      // Appended, so the candidates stay in the order they were tried. get$Highest lets the last
      // of equal weights win, so on a tie the alternative tried later is taken.
      term = termFactory.makeTuple(new IStrategoTerm[]{ xs, termFactory.makeListCons(r, (IStrategoList)detect.constNil0) });
      term = conc_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = xs;
    }
    context.popOnSuccess();
    return term;
  }
}
