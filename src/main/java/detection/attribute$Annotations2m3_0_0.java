/*
 * Maps an annotation term, or a list of them, to a list of attribute terms. The list case is tried
 * first: filter applies this same strategy to each element, and concat flattens the resulting
 * lists. If that fails, the input is matched against the annotation constructors in order, each
 * match yielding a singleton list or a constant. Input that matches no case fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Converts annotations (or a list of them) into a list of attribute terms.
 */
public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
  ITermFactory termFactory = context.getFactory();
  context.push("attributeAnnotations2m3_0_0");
  // Saves the input for the single-annotation cases, because the list attempt overwrites current.
  IStrategoTerm a2_82 = current;
  // A list of annotations: convert each and concatenate the results
  current = filter_1_0.instance.invoke(context, current, attribute$Annotations2m3_0_0.instance);
  if (current != null)
  {
    current = concat_0_0.instance.invoke(context, current);
  }
  if (current != null)
  {
    context.popOnSuccess();
    return current;
  }
  // A single annotation
  current = a2_82;
  // termC_63 is null for non-application terms, so none of the checks below match and the strategy
  // fails.
  IStrategoConstructor termC_63 = (current.getTermType() == IStrategoTerm.APPL) ? (((IStrategoAppl)current).getConstructor()) : (null);
  // SimpleAnno("unique") and SimpleAnno("id") both yield detect.constCons0. SimpleAnno with any
  // other string matches no case.
  if (termC_63 == detect._consSimpleAnno_1)
  {
    IStrategoTerm term2 = current.getSubterm(0);
    if (term2.getTermType() == IStrategoTerm.STRING &&
        "unique".equals(((IStrategoString)term2).stringValue()))
    {
      current = detect.constCons0;
      context.popOnSuccess();
      return current;
    }
  }
  if (termC_63 == detect._consSimpleAnno_1)
  {
    IStrategoTerm term2 = current.getSubterm(0);
    if (term2.getTermType() == IStrategoTerm.STRING &&
        "id".equals(((IStrategoString)term2).stringValue()))
    {
      current = detect.constCons0;
      context.popOnSuccess();
      return current;
    }
  }
  if (termC_63 == detect._consInverseAnno_2)
  {
    // InverseAnno(a, b) becomes [Inverse(Name(a), Name(b))].
    current = termFactory.makeListCons(termFactory.makeAppl(detect._consInverse_2, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{current.getSubterm(0)}), termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{current.getSubterm(1)})}), (IStrategoList)detect.constNil0);
    context.popOnSuccess();
    return current;
  }
  // SingleParamAnno("length", n) becomes [Length(n)]. Any key other than "length" or "index"
  // fails.
  if (termC_63 == detect._consSingleParamAnno_2)
  {
    IStrategoTerm term2 = current.getSubterm(0);
    if (term2.getTermType() == IStrategoTerm.STRING &&
        "length".equals(((IStrategoString)term2).stringValue()))
    {
      current = termFactory.makeListCons(termFactory.makeAppl(detect._consLength_1, new IStrategoTerm[]{current.getSubterm(1)}), (IStrategoList)detect.constNil0);
      context.popOnSuccess();
      return current;
    }
  }
  if (termC_63 == detect._consSingleParamAnno_2)
  {
    IStrategoTerm term2 = current.getSubterm(0);
    if (term2.getTermType() == IStrategoTerm.STRING &&
        "index".equals(((IStrategoString)term2).stringValue()))
    {
      current = termFactory.makeListCons(termFactory.makeAppl(detect._consIndex_1, new IStrategoTerm[]{current.getSubterm(1)}), (IStrategoList)detect.constNil0);
      context.popOnSuccess();
      return current;
    }
  }
  // IndexAnno(n) yields the same result as SingleParamAnno("index", n), namely [Index(n)].
  if (termC_63 == detect._consIndexAnno_1)
  {
    current = termFactory.makeListCons(termFactory.makeAppl(detect._consIndex_1, new IStrategoTerm[]{current.getSubterm(0)}), (IStrategoList)detect.constNil0);
    context.popOnSuccess();
    return current;
  }
  // The nullary IndexAnno yields the constant detect.constCons1.
  if (termC_63 == detect._consIndexAnno_0)
  {
    current = detect.constCons1;
    context.popOnSuccess();
    return current;
  }
  // CollationAnno(c) becomes [Collation(c)].
  if (termC_63 == detect._consCollationAnno_1)
  {
    current = termFactory.makeListCons(termFactory.makeAppl(detect._consCollation_1, new IStrategoTerm[]{current.getSubterm(0)}), (IStrategoList)detect.constNil0);
    context.popOnSuccess();
    return current;
  }
  context.popOnFailure();
  return null;
  }
}
