/*
 * Applies lifted227 repeatedly with repeat until it no longer applies. It then runs lifted228 once
 * under try, so a failing lifted228 leaves the term unchanged. Both lifted strategies share one
 * transformation reference. lifted228 also receives four fresh, empty references: head, tail,
 * transformed and advanced. The whole strategy fails only if repeat or try returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies one rewrite repeatedly, then makes one optional follow-up step. transformation is
 * wrapped in a reference so that both lifted strategies share it.
 */
public class advance$Transformations_0_1 extends Strategy 
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm transformation0)
  {
  // Wrapping the argument in a TermReference gives both lifted strategies the same object to read.
  TermReference transformation = new TermReference(transformation0);
  context.push("advanceTransformations_0_1");
  TermReference b_157 = new TermReference();
  TermReference c_157 = new TermReference();
  TermReference f_157 = new TermReference();
  TermReference g_157 = new TermReference();
  one_226: 
  {
    {
      lifted227 lifted2271 = new lifted227();
      lifted2271.transformation = transformation;
      // repeat succeeds even when lifted227 applies zero times, returning the input unchanged.
      current = repeat_1_0.instance.invoke(context, current, lifted2271);
    }
    if (current == null)
    {
    break one_226;
    }
    {
      lifted228 lifted2281 = new lifted228();
      lifted2281.transformation = transformation;
      lifted2281.tail = c_157;
      lifted2281.head = b_157;
      lifted2281.transformed = f_157;
      lifted2281.advanced = g_157;
      // try returns the repeat result unchanged when lifted228 fails.
      current = try_1_0.instance.invoke(context, current, lifted2281);
    }
    if (current == null)
    {
    break one_226;
    }
    context.popOnSuccess();
    return current;
  } 
  context.popOnFailure();
  return null;
  }
}
