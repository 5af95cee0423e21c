/*
 * Top-level entry for a pair (t1, t2). It counts the nodes of t2 and stores that count through a
 * dynamic rule, then derives a weight bound from the pair. It computes the candidate
 * transformations from the root path detect.constAPath0 using that bound. The result then passes,
 * in order, through chop$All$A$Paths_0_0, through advance$Transformations_0_1 with t1 as argument,
 * and through a topdown rewrite with lifted392. A failure at any step makes the whole strategy
 * fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm t1_207 = null;
    IStrategoTerm t2_207 = null;
    IStrategoTerm n1_189 = null;
    IStrategoTerm z_172 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        t1_207 = term.getSubterm(0);
        t2_207 = term.getSubterm(1);
        z_172 = term;
        // The node count of t2 is both the key argument and part of the value stored by
        // dr_set_rule_0_3.
        term = nr$Nodes_0_0.instance.invoke(context, t2_207);
        if(term != null) {
          n1_189 = term;
          term = termFactory.makeTuple(new IStrategoTerm[]{ detect.const36, n1_189 });
          term = dr_set_rule_0_3.instance.invoke(context, n1_189, detect.const35, detect.constCons8, term);
          if(term != null) {
            // z_172 restores the original pair, because the rule setting overwrote term.
            term = z_172;
            term = get$Weight$Bound_0_0.instance.invoke(context, term);
            if(term != null) {
              // The derivation gets the original pair, the root path constant and the bound
              // returned by get$Weight$Bound_0_0.
              term = derive$Transformation_0_2.instance.invoke(context, z_172, detect.constAPath0, term);
              if(term != null) {
                term = chop$All$A$Paths_0_0.instance.invoke(context, term);
                if(term != null) {
                  // advance$Transformations_0_1 receives the old term t1 as its argument, while
                  // the chopped transformations are its input.
                  term = advance$Transformations_0_1.instance.invoke(context, term, t1_207);
                  if(term != null) {
                    term = topdown_1_0.instance.invoke(context, term, lifted392.instance);
                    if(term != null) {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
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
