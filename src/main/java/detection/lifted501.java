/*
 * Binds oldModel and then newModel, each from one file lookup. It fails at the first lookup,
 * mismatch or derivation that fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted501 extends Strategy
{
  /**
   * Shared references that may already be bound by an enclosing step.
   */
  TermReference oldModel;
  TermReference newModel;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The two models come from the files named by the options; the answer is their derived
    // transformation without weights.
    term = get_file_parameter_0_1.instance.invoke(context, term, detect.const49);
    if (term == null) return null;
    // An already bound oldModel must match the loaded term, or the strategy fails. An unbound one
    // takes the loaded term.
    if (oldModel.value == null)
      oldModel.value = term;
    else if (oldModel.value != term && !oldModel.value.match(term))
      return null;
    term = get_file_parameter_0_1.instance.invoke(context, term, detect.const51);
    if (term == null) return null;
    if (newModel.value == null)
      newModel.value = term;
    else if (newModel.value != term && !newModel.value.match(term))
      return null;
    // The pair is built old first and new second, the order derive$Transformation receives.
    term = context.getFactory().makeTuple(oldModel.value, newModel.value);
    term = derive$Transformation_0_0.instance.invoke(context, term);
    if (term == null) return null;
    // Weights are stripped only from the final derived result.
    return remove$Weights_0_0.instance.invoke(context, term);
  }
}
