/*
 * Removes an annotation from a list of annotations. It first requires get$Att$Ann_0_1 to succeed
 * for that annotation, then runs filter_1_0 with lifted221 over the original list. The call fails
 * with null when either the lookup or the filter fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm annotation)
  {
    // The annotation is wrapped in a TermReference so the same reference can be handed to
    // lifted221 later.
    TermReference annotationRef = new TermReference(annotation);
    context.push("removeAttAnn_0_1");
    IStrategoTerm annotations = null;
    IStrategoTerm result = null;
    // The input is kept because result is replaced by the lookup result next.
    annotations = original;
    result = get$Att$Ann_0_1.instance.invoke(context, original, annotationRef.value);
    if(result != null)
    {
      // The lookup result is dropped. Filtering starts again from the unchanged input, and
      // lifted221 receives the annotation through its constructor field.
      result = annotations;
      lifted221 filterStrategy = new lifted221();
      filterStrategy.constructor = annotationRef;
      result = filter_1_0.instance.invoke(context, result, filterStrategy);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}
