/*
 * Derives a single Substitution that replaces the old term of a pair (old, new) with the new one.
 * It applies only when old is not a list, the two terms differ, and substitution$Denied_0_0 fails
 * on the pair. The path to the old term gets a predicate step when old is a string or an int, and
 * otherwise a forward step that names old's constructor. The result is a one-element list holding
 * the weighted Transformation(path, Substitution(new), []).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm aPath) {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm u_190 = null;
    IStrategoTerm x_123 = null;
    IStrategoTerm C_184 = null;
    IStrategoTerm a_228 = null;
    IStrategoTerm path = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        u_190 = term.getSubterm(0);
        x_123 = term.getSubterm(1);
        term = u_190;
        IStrategoTerm tmp_33 = term;
        // Each of the following tests must fail for the strategy to continue, and the saved term
        // is restored after each failure. A list as the old term therefore ends the strategy.
        term = is_list_0_0.instance.invoke(context, term);
        if(term == null) {
          term = tmp_33;
          term = termFactory.makeTuple(new IStrategoTerm[]{ u_190, x_123 });
          IStrategoTerm tmp_34 = term;
          // If eq succeeds on the rebuilt pair, old and new are identical and no substitution is
          // derived.
          term = eq_0_0.instance.invoke(context, term);
          if(term == null) {
            term = tmp_34;
            term = termFactory.makeTuple(new IStrategoTerm[]{ u_190, x_123 });
            IStrategoTerm tmp_35 = term;
            // When substitution$Denied_0_0 succeeds on the pair, the whole strategy fails.
            term = substitution$Denied_0_0.instance.invoke(context, term);
            if(term == null) {
              term = tmp_35;
              term = u_190;
              // The constructor is fetched before the type test, but it is used only in the branch
              // for terms that are neither strings nor ints.
              C_184 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
              IStrategoTerm tmp_102 = term;
              term = u_190;
              IStrategoTerm tmp_103 = term;
              // term stays null only when old is neither a string nor an int. That null result
              // selects the constructor-step branch below.
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null) {
                term = is_int_0_0.instance.invoke(context, tmp_103);
              }
              if(term == null) {
                // neither string nor int: step to the constructor by name
                a_228 = aPath;
                term = termFactory.makeAppl(detect._consAbbrFwdStep_1, new IStrategoTerm[]{ termFactory.makeAppl(detect._consNameTest_1, new IStrategoTerm[]{ C_184 }) });
                term = extend$A$Path_0_1.instance.invoke(context, a_228, term);
                if(term == null) {
                  context.popOnFailure();
                  return null;
                }
                path = term;
              } else {
                // string or int: address it through a predicate
                term = tmp_102;
                a_228 = aPath;
                term = extend$A$Path_0_1.instance.invoke(context, a_228, detect.constPredicate0);
                if(term == null) {
                  context.popOnFailure();
                  return null;
                }
                path = term;
              }
              term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{ path, termFactory.makeAppl(detect._consSubstitution_1, new IStrategoTerm[]{ x_123 }), detect.constNil0 });
              // The weight is set as an annotation before the Transformation is wrapped. A failure
              // here makes the strategy fail.
              term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
              if(term != null) {
                // The result is always a singleton list, such as [Transformation(p,
                // Substitution(x), [])], so callers can concatenate it with other transformation
                // lists.
                term = termFactory.makeListCons(term, (IStrategoList)detect.constNil0);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  }
