/*
 * Runs lifted131 over the input top-down with topdown_1_0, giving it the annotation argument
 * through its annotationRef field. The result is the rewritten term, or null when the traversal
 * fails at some node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm annotation)
  {
    // The annotation is wrapped once, so every node that the traversal visits sees the same
    // reference.
    TermReference annotationRef = new TermReference(annotation);
    context.push("remove_identifier_annotation_0_1");
    IStrategoTerm result = null;
    lifted131 removeStrategy = new lifted131();
    removeStrategy.annotationRef = annotationRef;
    result = topdown_1_0.instance.invoke(context, original, removeStrategy);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
