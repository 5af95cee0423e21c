package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted501 extends Strategy
{
  TermReference b_180;
  TermReference c_180;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The two models come from the files named by the options; the answer is their derived
    // transformation without weights.
    term = get_file_parameter_0_1.instance.invoke(context, term, detect.const49);
    if (term == null) return null;
    if (b_180.value == null)
      b_180.value = term;
    else if (b_180.value != term && !b_180.value.match(term))
      return null;
    term = get_file_parameter_0_1.instance.invoke(context, term, detect.const51);
    if (term == null) return null;
    if (c_180.value == null)
      c_180.value = term;
    else if (c_180.value != term && !c_180.value.match(term))
      return null;
    term = context.getFactory().makeTuple(b_180.value, c_180.value);
    term = derive$Transformation_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return remove$Weights_0_0.instance.invoke(context, term);
  }
}
