/*
 * Derives the transformations between two constructor applications that have the same constructor
 * and argument count but are not equal. The input pair (old, new) is split with the primitives
 * that return a term's constructor and argument list. Every check must pass: the constructors
 * match, eq fails on the pair, both argument lists have the same length, and the old term is not a
 * list, string, real or int. The path is then extended by a forward step that names the
 * constructor. zip hands each pair of corresponding arguments, together with that path and the
 * bound, to lifted444, and concat flattens the per-argument result lists into one list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm aPath, IStrategoTerm bound0) {
    ITermFactory termFactory = context.getFactory();
    // The bound is wrapped in a TermReference so that lifted444 reads the same binding this method
    // received.
    TermReference bound = new TermReference(bound0);
    context.push("deriveTransformationCons_0_2");
    IStrategoTerm C_184 = null;
    IStrategoTerm ss_210 = null;
    IStrategoTerm C1_189 = null;
    IStrategoTerm n_271 = null;
    // extendedPath starts unbound and is bound once, after the constructor step has been added to
    // aPath.
    TermReference extendedPath = new TermReference();
    IStrategoTerm n1_189 = null;
    IStrategoTerm t1_207 = null;
    IStrategoTerm asub_83 = null;
    IStrategoTerm asup_85 = null;
    IStrategoTerm ss1_210 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        IStrategoTerm tmp_2 = term.getSubterm(0);
        t1_207 = tmp_2;
        // The constructor and arguments come from the first component, the old term, and t1_207
        // keeps that term for the type tests later on.
        C_184 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ tmp_2 });
        ss_210 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ tmp_2 });
        IStrategoTerm tmp_3 = term.getSubterm(1);
        C1_189 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ tmp_3 });
        // Constructors are compared by identity or by match. For example, f(a) against g(a) fails
        // here, and the pair is not handled by this strategy.
        if(  C1_189 == C_184 || C_184.match(C1_189)  ) {
          ss1_210 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ tmp_3 });
          IStrategoTerm tmp_9 = term;
          // If eq succeeds, the two terms are identical and the strategy fails. If eq fails, the
          // saved pair is restored and derivation continues.
          term = eq_0_0.instance.invoke(context, term);
          if(term == null) {
            term = tmp_9;
            term = length_0_0.instance.invoke(context, ss_210);
            if(term != null) {
              n_271 = term;
              term = length_0_0.instance.invoke(context, ss1_210);
              if(term != null) {
                n1_189 = term;
                // The two argument counts are compared as a tuple. For example, f(a,b) against
                // f(c) gives (2,1), eq fails and so does the strategy.
                term = termFactory.makeTuple(new IStrategoTerm[]{n_271, n1_189});
                term = eq_0_0.instance.invoke(context, term);
                if(term != null) {
                  term = t1_207;
                  IStrategoTerm tmp_16 = term;
                  // Each type test must fail for derivation to go on, and tmp_16 restores the old
                  // term after each failed test. A list, string, real or int as the old term ends
                  // the strategy with failure.
                  term = is_list_0_0.instance.invoke(context, term);
                  if(term == null) {
                    term = tmp_16;
                    tmp_16 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if(term == null) {
                      term = tmp_16;
                      tmp_16 = term;
                      term = is_real_0_0.instance.invoke(context, term);
                      if(term == null) {
                        term = is_int_0_0.instance.invoke(context, tmp_16);
                        if(term == null) {
                          term = t1_207;
                          asub_83 = aPath;
                          // This builds AbbrFwdStep(NameTest(C)) from the old term's constructor,
                          // so the path now addresses that constructor below aPath.
                          term = termFactory.makeAppl(detect._consAbbrFwdStep_1, new IStrategoTerm[]{ termFactory.makeAppl(detect._consNameTest_1, new IStrategoTerm[]{ C_184 }) });
                          term = extend$A$Path_0_1.instance.invoke(context, asub_83, term);
                          if(term != null) {
                            asup_85 = term;
                            if(extendedPath.value == null) {
                              extendedPath.value = asup_85;
                            } else if( extendedPath.value != asup_85 && !extendedPath.value.match(asup_85) ) {
                              context.popOnFailure();
                              return null;
                            }
                            term = termFactory.makeTuple(new IStrategoTerm[]{ ss_210, ss1_210 });
                            lifted444 takeAll2_2_0_444 = new lifted444();
                            takeAll2_2_0_444.extendedPath = extendedPath;
                            takeAll2_2_0_444.bound = bound;
                            // zip applies lifted444 to each (old argument, new argument) pair. The
                            // lengths were already checked to be equal, so zip fails only if
                            // lifted444 fails on some pair.
                            term = zip_1_0.instance.invoke(context, term, takeAll2_2_0_444);
                            if(term != null) {
                              // Each argument yields a list of transformations, and concat joins
                              // them in argument order. For example, [[t1],[],[t2,t3]] becomes
                              // [t1,t2,t3].
                              term = concat_0_0.instance.invoke(context, term);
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
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  }
