package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) {
    ITermFactory _termFactory = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm t_7 = null;
    IStrategoTerm s_Concatenation_2 = null;
    IStrategoTerm t_3 = null;
    IStrategoTerm s_t_5_2 = null;
    IStrategoTerm s_t_6_2 = null;
    // t_7 keeps the original term so that the list and Concatenation cases below can start from it
    // again when this branch breaks out.
    t_7 = term;
    consMatch : {
      if (term.getTermType() != IStrategoTerm.APPL
       || detect._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) {
        break consMatch;
      }
      s_t_5_2 = term.getSubterm(0);
      s_t_6_2 = term.getSubterm(1);
      t_3 = model;
      term = t_3;
      // The model is annotated, not the transformation; s_t_6_2 is the operation and s_t_5_2 is
      // passed on as the locator.
      term = annotate_identifier_0_1.instance.invoke(context, term, detect.const29);
      if (term == null) {
        break consMatch;
      }
      t_3 = term;
      term = s_t_6_2;
      term = transform_0_2.instance.invoke(context, term, t_3, s_t_5_2);
      if (term == null) {
        // When the operation fails, errf_0_1 receives the operation term and const30; any non-null
        // result then goes on to annotation removal just as a success would.
        term = s_t_6_2;
        term = errf_0_1.instance.invoke(context, term, detect.const30);
      }
      if(term == null) {
        break consMatch;
      }
      term = remove_identifier_annotation_0_1.instance.invoke(context, term, detect.const29);
      // When annotation removal fails, control falls through to the list cases, and for a
      // Transformation node those end in failure.
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    } // end consMatch

    term = t_7;
    if (term.getTermType() == IStrategoTerm.LIST
     && ((IStrategoList)term).isEmpty()
    ) {
      term = model;
    } else {
      // a list of transformations is handled as a chain of concatenations
      if (term.getTermType() == IStrategoTerm.LIST
       && !((IStrategoList)term).isEmpty()
      ) {
        s_t_5_2 = ((IStrategoList)term).head();
        s_t_6_2 = ((IStrategoList)term).tail();
        // For [a, b, c] this builds Concatenation(a, [b, c]); the tail is again handled as a list
        // by the recursion, so the empty tail finally returns the model left by c.
        term = _termFactory.makeAppl(detect._consConcatenation_2, s_t_5_2, s_t_6_2);
        term = invoke(context, term, model);
        if(term != null) {
          context.popOnSuccess();
          return term;
        }
        // If the chain fails, term is reset to the list, which then fails the Concatenation check
        // below and returns null.
        term = t_7;
      }
      if (term.getTermType() != IStrategoTerm.APPL
       || detect._consConcatenation_2 != ((IStrategoAppl)term).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      s_t_5_2 = term.getSubterm(0);
      s_t_6_2 = term.getSubterm(1);
      term = s_t_5_2;
      term = invoke(context, term, model);
      if (term == null) {
        term = s_t_5_2;
        // A failing first part is passed to err_0_1 with const30, and only a null result from that
        // aborts the call.
        term = err_0_1.instance.invoke(context, term, detect.const30);
      }
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      s_Concatenation_2 = term;
      term = s_t_6_2;
      // The first part's result is used as the model here, which is what makes the parts apply in
      // order.
      term = invoke(context, term, s_Concatenation_2);
      if (term == null) {
        term = s_t_6_2;
        term = err_0_1.instance.invoke(context, term, detect.const30);
      }
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }
}
