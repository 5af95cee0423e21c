package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The node count stored in the NrNodes rule by derive$Transformation_0_0, as a real. The input is
 * not used. It fails when no count is stored.
 */
public class $Nr$Nodes_0_0 extends Strategy 
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NrNodes_0_0");
    IStrategoTerm input = term;
    IStrategoTerm rule = context.lookupDynamicRule(detect.const35, detect.constCons8);
    if (rule == null)
    {
      context.popOnFailure();
      return null;
    }
    term = aux_$Nr$Nodes_0_1.instance.invoke(context, rule, input);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
