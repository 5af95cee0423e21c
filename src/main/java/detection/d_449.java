/*
 * Expands one abbreviated syntax node into its full form, matching only the outermost constructor
 * and never failing: unmatched terms come back unchanged. It pushes no frame on the context stack.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class d_449 extends Strategy 
{ 
  public static d_449 instance = new d_449();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoConstructor constructor_7 = null;
    IStrategoTerm child = null;

    IStrategoTerm saved_term = term;
    // A non-application term gets a null constructor and so falls to the final else, returning the
    // saved input.
    constructor_7 = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;

    if (constructor_7 == detect._consAbbrFwdStep_1)
    {

      child = term.getSubterm(0);

      // Only the top node is rewritten; its child is reused as is, so nested abbreviations remain
      // until a traversal revisits them.
      term = termFactory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{detect.constAxisChild0, child});
    }
    else if (constructor_7 == detect._consAbbrIndexStep_1)
    {

      child = term.getSubterm(0);

      // The index moves into an AxisChildIndexed axis and the name slot is filled with
      // detect.constWildcard0, e.g. AbbrIndexStep(2) becomes FwdStep(AxisChildIndexed(2),
      // constWildcard0).
      term = termFactory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(detect._consAxisChildIndexed_1, new IStrategoTerm[]{child}), detect.constWildcard0});
    }
    else if (constructor_7 == detect._consAnnoAbbrFwdStep_1)
    {

      child = term.getSubterm(0);

      term = termFactory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{detect.constAxisAnnotation0, child});
    }
    else if (constructor_7 == detect._consAbbrPath_1)
    {

      child = term.getSubterm(0);

      // AbbrPath(x) becomes AbsPath(Step(detect.constFwdStep0, x)), placing the constant step in
      // front of x.
      term = termFactory.makeAppl(detect._consAbsPath_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{detect.constFwdStep0, child})});
    }
    else if (constructor_7 == detect._consAbbrStep_2)
    {

      IStrategoTerm rest = null;
      child = term.getSubterm(0);
      rest = term.getSubterm(1);
      term = child;

      // AbbrStep(a, b) keeps a as the head and inserts detect.constFwdStep0 before b, giving
      // Step(a, Step(constFwdStep0, b)).
      term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{term, termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{detect.constFwdStep0, rest})});
    }
    else if (constructor_7 == detect._consAbbrContextStep_0)
    {
      // Nullary abbreviations map straight to prebuilt constant terms, with no new allocation.
      term = detect.constFwdStep1;
    }
    else if (constructor_7 == detect._consAbbrListTest_0)
    {
      term = detect.constListTest0;
    }
    else if (constructor_7 == detect._consAbbrTupleTest_0)
    {
      term = detect.constTupleTest0;
    }
    else if (constructor_7 == detect._consAbbrAnnotationTest_0)
    {
      term = detect.constAnnotationTest0;
    }
    else if (constructor_7 == detect._consSQuoted_1)
    {

      child = term.getSubterm(0);
      // Quoted forms are unwrapped to their single child, dropping the quote wrapper.
      term = child;
    }
    else if (constructor_7 == detect._consDQuoted_1)
    {

      child = term.getSubterm(0);
      term = child;
    }
    else 
    {
      term = saved_term;
    }
    return term;
  }
}
