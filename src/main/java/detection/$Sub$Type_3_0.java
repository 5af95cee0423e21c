package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Sub$Type_3_0 extends Strategy 
{ 
  public static $Sub$Type_3_0 instance = new $Sub$Type_3_0();

  /**
   * Congruence SubType(s1, s2, s3): s1 on the name, s2 on the super type name, s3 on the
   * attribute list, rebuilt with the same annotations. Fails on any other term or when a strategy
   * fails.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("SubType_3_0");
    if(term.getTermType() == IStrategoTerm.APPL && detect._consSubType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm arg0 = s1.invoke(context, term.getSubterm(0));
      if(arg0 != null)
      {
        IStrategoTerm arg1 = s2.invoke(context, term.getSubterm(1));
        if(arg1 != null)
        {
          IStrategoTerm arg2 = s3.invoke(context, term.getSubterm(2));
          if(arg2 != null)
          {
            IStrategoList annos = term.getAnnotations();
            IStrategoTerm result = termFactory.makeAppl(detect._consSubType_3, arg0, arg1, arg2);
            if(!annos.isEmpty())
              result = termFactory.annotateTerm(result, annos);
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
