package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm locator) {
    ITermFactory _termFactory = context.getFactory();
    context.push("transform_0_2");
    IStrategoTerm t_20 = null;
    IStrategoConstructor t_19 = null;
    IStrategoTerm t_7 = null;
    t_20 = term;
    // t_19 is null for lists, strings and other non-application terms, so no constructor test
    // matches and the call fails.
    t_19 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (detect._consIdentity_0 == t_19
    ) {
      term = model;
      context.popOnSuccess();
    } else {
      if (detect._consAddition_1 == t_19
      ) {
        term = term.getSubterm(0);
        // The model goes in as the current term, and the locator and the Addition's child go in as
        // extra arguments; Substitution uses the same order.
        term = add$At$Locator_0_2.instance.invoke(context, model, locator, term);
      } else {
        term = null;
      }
      if (term != null) {
        context.popOnSuccess();
      } else {
        term = t_20;
        if (detect._consRemoval_0 == t_19
        ) {
          term = model;
          term = remove$At$Locator_0_1.instance.invoke(context, term, locator);
        } else {
          term = null;
        }
        if (term != null) {
          context.popOnSuccess();
        } else {
          term = t_20;
          if (detect._consSubstitution_1 == t_19
          ) {
            term = term.getSubterm(0);
            term = substitute$At$Locator_0_2.instance.invoke(context, model, locator, term);
          } else {
            term = null;
          }
          if (term != null) {
            context.popOnSuccess();
          } else {
            term = t_20;
            if (detect._consMove_1 != t_19) {
              context.popOnFailure();
              term = null;
            } else {
              // a move adds the subterm found at the given path and then removes it there
              t_7 = term.getSubterm(0);
              term = model;
              // t_7 is the Move's path; apath_eval_0_1 evaluates it on the model, and its result
              // is treated as a list of matches, so null or an empty list fails the move.
              term = apath_eval_0_1.instance.invoke(context, term, t_7);
              if (term == null || ((IStrategoList)term).isEmpty()) {
                context.popOnFailure();
                term = null;
              } else {
                // The copy is the first node found, without the identifier that marks the original.
                term = remove_identifier_annotation_0_1.instance.invoke(context, ((IStrategoList)term).head(), detect.const29);
                term = _termFactory.makeAppl(detect._consAddition_1, term);
                // Recursing with Addition(node) reuses the Addition case, so the copied node is
                // added at locator in the original model.
                term = invoke(context, term, model, locator);
                if (term == null) {
                  context.popOnFailure();
                  term = null;
                } else {
                  // The second recursion uses the Removal constant as the operation, the model
                  // after the addition as the model, and t_7 as the locator, so the removal
                  // resolves the old path against the model that already contains the copy.
                  term = invoke(context, detect.constRemoval0, term, t_7);
                  if(term == null) {
                    context.popOnFailure();
                    term = null;
                  } else {
                    context.popOnSuccess();
                  }
                }
              }
            }
          }
        }
      }
    }

    return term;
  }
}
