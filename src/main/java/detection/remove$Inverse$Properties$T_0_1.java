package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  /**
   * Tries the input as a Type first and then as a SubType, and passes argument to both through
   * argumentRef. It fails only if both attempts fail.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm argument)
  {
    TermReference argumentRef = new TermReference(argument);
    context.push("removeInversePropertiesT_0_1");
    IStrategoTerm result = original;
    TermReference typeTerm = new TermReference();
    tryType:{
      if(typeTerm.value == null)
      {
        // typeTerm starts empty, so it is bound here to the input and shared with lifted34 through
        // typeTerm.
        typeTerm.value = result;
      }
      else if(typeTerm.value != result && !typeTerm.value.match(result))
      {
        break tryType;
      }
      lifted34 typeStrategy = new lifted34();
      typeStrategy.typeTerm = typeTerm;
      typeStrategy.argumentRef = argumentRef;
      result = $Type_2_0.instance.invoke(context, result, _Id.instance, typeStrategy);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    // Not a Type: try it as a SubType
    result = original;
    TermReference subTypeTerm = new TermReference();
    if(subTypeTerm.value == null)
    {
      subTypeTerm.value = result;
    }
    else if(subTypeTerm.value != result && !subTypeTerm.value.match(result))
    {
      context.popOnFailure();
      return null;
    }
    lifted66 subTypeStrategy = new lifted66();
    subTypeStrategy.subTypeTerm = subTypeTerm;
    subTypeStrategy.argumentRef = argumentRef;
    // The first two subterm strategies are identity, so only subTypeStrategy constrains the match.
    result = $Sub$Type_3_0.instance.invoke(context, result, _Id.instance, _Id.instance, subTypeStrategy);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
