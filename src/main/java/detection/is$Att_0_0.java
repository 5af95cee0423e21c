package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Att_0_0 extends Strategy 
{ 

  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      context.push("isAtt_0_0");
      // Only a check: succeeds with the input when it is an Att(name, type, annotations).
      if(term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    } 
}
