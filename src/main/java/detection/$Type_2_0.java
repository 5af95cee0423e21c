package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Type_2_0 extends Strategy 
{ 
  public static $Type_2_0 instance = new $Type_2_0();

  /**
   * Congruence Type(s1, s2): s1 on the name, s2 on the attribute list, rebuilt with the same
   * annotations. Fails on any other term or when either strategy fails.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("Type_2_0");
    if(term.getTermType() == IStrategoTerm.APPL && detect._consType_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm arg0 = s1.invoke(context, term.getSubterm(0));
      if(arg0 != null)
      {
        IStrategoTerm arg1 = s2.invoke(context, term.getSubterm(1));
        if(arg1 != null)
        {
          IStrategoList annos = term.getAnnotations();
          IStrategoTerm result = termFactory.makeAppl(detect._consType_2, arg0, arg1);
          if(!annos.isEmpty())
            result = termFactory.annotateTerm(result, annos);
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
