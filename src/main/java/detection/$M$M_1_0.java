package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $M$M_1_0 extends Strategy 
{ 
  public static $M$M_1_0 instance = new $M$M_1_0();

  /**
   * Congruence MM(s1): applies s1 to the only child of an MM term and rebuilds it with the same
   * annotations. Fails on any other term or when s1 fails.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("MM_1_0");
    if(term.getTermType() == IStrategoTerm.APPL && detect._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm arg0 = s1.invoke(context, term.getSubterm(0));
      if(arg0 != null)
      {
        IStrategoList annos = term.getAnnotations();
        IStrategoTerm result = termFactory.makeAppl(detect._consMM_1, arg0);
        if(!annos.isEmpty())
          result = termFactory.annotateTerm(result, annos);
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}
