package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Editor$Transformation$Input_0_0 extends Strategy 
{ 
  public static $Editor$Transformation$Input_0_0 instance = new $Editor$Transformation$Input_0_0();

  /**
   * The AST stored by editor_set_transformation_input in the rule const40 under key constCons8.
   * The input term plays no part; fails when nothing is stored.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("EditorTransformationInput_0_0");
    IStrategoTerm stored = context.lookupDynamicRule(detect.const40, detect.constCons8);
    if(stored != null)
    {
      term = aux_$Editor$Transformation$Input_0_1.instance.invoke(context, stored, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
