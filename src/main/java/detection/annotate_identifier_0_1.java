package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Rewrites the term top-down with a lifted strategy that receives annotationName through a
 * reference. If the strategy fails at any visited node, the whole traversal fails.
 */
public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm annotationName0)
  {
  TermReference annotationName = new TermReference(annotationName0);
  context.push("annotate_identifier_0_1");
  one_90: 
  {
    {
      lifted125 lifted1251 = new lifted125();
      lifted1251.annotationName = annotationName;
      current = topdown_1_0.instance.invoke(context, current, lifted1251);
    }
    if (current != null)
    {
    
    }
    else
    {
    break one_90;
    }
    context.popOnSuccess();
    return current;
  } 
  context.popOnFailure();
  return null;
  }
}
