/*
 * Computes the list of transformations that turns one list into another, walking both lists in
 * step and recursing on their tails. Five cases are tried in order on the pair (old, new), and
 * each case restarts from the saved input if an earlier one fails. Both empty gives []. Equal
 * heads recurse with the path moved one index on. An exhausted new list turns each remaining old
 * element into a Removal, and an exhausted old list turns each remaining new element into an
 * Addition. Differing heads run changeAttempt, additionAttempt and removalAttempt, which share
 * TermReference bindings, and get$Simplest_0_0 picks one result from the candidates they collect.
 * Each Removal or Addition is weighted, checked with bound$On$Weight_0_1 and subtracted from the
 * bound before recursing, so the bound shrinks along the list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm aPath0, IStrategoTerm bound0) {
    ITermFactory termFactory = context.getFactory();
    // aPath and bound are wrapped in TermReferences so the lifted attempts in the last case can
    // read them. aPath.value is the path of the current list position.
    TermReference aPath = new TermReference(aPath0);
    TermReference bound = new TermReference(bound0);
    context.push("deriveTransformationListRecursive_0_2");
    // tmp_127 keeps the untouched input pair. Later cases reset term to it, because a failed case
    // may have overwritten term.
    IStrategoTerm tmp_127 = term;
    // ([], []): nothing left to transform
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        IStrategoTerm tmp_128 = term.getSubterm(0);
        if(tmp_128.getTermType() == IStrategoTerm.LIST) {
          IStrategoList tmpList_137 = (IStrategoList)tmp_128;
          if(tmpList_137.isEmpty()) {
            IStrategoTerm tmp_129 = term.getSubterm(1);
            if(tmp_129.getTermType() == IStrategoTerm.LIST) {
              IStrategoList tmpList_138 = (IStrategoList)tmp_129;
              if(tmpList_138.isEmpty()) {
                term = detect.constNil0;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // These locals are shared by the remaining cases. Each case reassigns the ones it uses before
    // reading them.
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm u_190 = null;
    IStrategoTerm a_228 = null;
    IStrategoTerm advancedPath = null;
    IStrategoTerm transformation = null;
    IStrategoTerm remainingBound = null;
    IStrategoTerm rest = null;
    // equal heads: step over them
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        IStrategoTerm tmp_130 = term.getSubterm(0);
        if(tmp_130.getTermType() == IStrategoTerm.LIST) {
          IStrategoList tmpList_140 = (IStrategoList)tmp_130;
          if(!tmpList_140.isEmpty()) {
            head = tmpList_140.head();
            tail = tmpList_140.tail();
            IStrategoTerm tmp_131 = term.getSubterm(1);
            if(tmp_131.getTermType() == IStrategoTerm.LIST) {
              IStrategoList tmpList_141 = (IStrategoList)tmp_131;
              if(!tmpList_141.isEmpty()) {
                // Heads are compared by identity or match. For example, ([a,b],[a,c]) steps over a
                // and recurses on ([b],[c]).
                if(  tmpList_141.head() == head || head.match(tmpList_141.head())  ) {
                  u_190 = tmpList_141.tail();
                  if(aPath.value != null) {
                    a_228 = aPath.value;
                    // The next position's path is derived in two steps: an index step is appended
                    // to aPath, then combine$Index$Step_0_0 is applied to the result.
                    term = extend$A$Path_0_1.instance.invoke(context, a_228, detect.constAbbrIndexStep0);
                    if(term != null) {
                      term = combine$Index$Step_0_0.instance.invoke(context, term);
                      if(term != null) {
                        advancedPath = term;
                        term = termFactory.makeTuple(new IStrategoTerm[]{ tail, u_190 });
                        // The recursion passes the bound unchanged, so matching elements consume
                        // none of it. If the recursion fails, control falls through to the later
                        // cases with the original pair.
                        term = this.invoke(context, term, advancedPath, bound.value);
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
    term = tmp_127;
    // second list exhausted: remove the head of the first
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        IStrategoTerm tmp_132 = term.getSubterm(0);
        if(tmp_132.getTermType() == IStrategoTerm.LIST) {
          IStrategoList tmpList_143 = (IStrategoList)tmp_132;
          if(!tmpList_143.isEmpty()) {
            head = tmpList_143.head();
            tail = tmpList_143.tail();
            IStrategoTerm tmp_133 = term.getSubterm(1);
            if(tmp_133.getTermType() == IStrategoTerm.LIST) {
              IStrategoList tmpList_144 = (IStrategoList)tmp_133;
              if(tmpList_144.isEmpty()) {
                // u_190 keeps the input pair, but it is used only to reset term just before the
                // result list is built.
                u_190 = term;
                if(aPath.value != null) {
                  a_228 = aPath.value;
                  // The Removal is addressed at the advanced path, while the recursion below keeps
                  // aPath.value. So every Removal in a trailing run gets the same address. For
                  // example, ([a,b],[]) at P gives two Removals, both at the path one position
                  // past P.
                  term = extend$A$Path_0_1.instance.invoke(context, a_228, detect.constAbbrIndexStep0);
                  if(term != null) {
                    term = combine$Index$Step_0_0.instance.invoke(context, term);
                    if(term != null) {
                      term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{ term, termFactory.makeAppl(detect._consRemoval_1, new IStrategoTerm[]{ head }), detect.constNil0 });
                      // The weight is stored as an annotation on the Transformation.
                      // bound$On$Weight_0_1 must then succeed against the current bound, or this
                      // case fails.
                      term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                      if(term != null) {
                        transformation = term;
                        term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                        if(term != null) {
                          // The remaining bound is computed from the unannotated-result variable
                          // transformation, and that remaining bound limits the rest of the
                          // removals.
                          term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, transformation, bound.value);
                          if(term != null) {
                            remainingBound = term;
                            // The new side is already empty, so the recursion pairs the old tail
                            // with [] until the both-empty case ends it.
                            term = termFactory.makeTuple(new IStrategoTerm[]{ tail, detect.constNil0 });
                            term = invoke(context, term, aPath.value, remainingBound);
                            if(term != null) {
                              rest = term;
                              term = u_190;
                              // checkListTail yields null when rest is not a list, and the case
                              // then fails instead of building a malformed list.
                              IStrategoList tmpList_145 = Term.checkListTail(rest);
                              if(tmpList_145 != null) {
                                // The transformation for this head is placed in front of those for
                                // the tail, so the result follows list order.
                                term = termFactory.makeListCons(transformation, tmpList_145);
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
    term = tmp_127;
    // first list exhausted: add the head of the second
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        IStrategoTerm tmp_134 = term.getSubterm(0);
        if(tmp_134.getTermType() == IStrategoTerm.LIST) {
          IStrategoList tmpList_147 = (IStrategoList)tmp_134;
          if(tmpList_147.isEmpty()) {
            IStrategoTerm tmp_135 = term.getSubterm(1);
            if(tmp_135.getTermType() == IStrategoTerm.LIST) {
              IStrategoList tmpList_148 = (IStrategoList)tmp_135;
              if(!tmpList_148.isEmpty()) {
                head = tmpList_148.head();
                tail = tmpList_148.tail();
                // u_190 saves the pair only so term can be reset before the result list is built.
                u_190 = term;
                if(aPath.value != null) {
                  a_228 = aPath.value;
                  term = extend$A$Path_0_1.instance.invoke(context, a_228, detect.constAbbrIndexStep0);
                  if(term != null) {
                    term = combine$Index$Step_0_0.instance.invoke(context, term);
                    if(term != null) {
                      advancedPath = term;
                      if(aPath.value != null) {
                        // The Addition is addressed at aPath.value itself. The recursion below
                        // continues from advancedPath.
                        term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{ aPath.value, termFactory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{ head }), detect.constNil0 });
                        term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                        if(term != null) {
                          transformation = term;
                          term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                          if(term != null) {
                            term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, transformation, bound.value);
                            if(term != null) {
                              remainingBound = term;
                              // The recursion uses advancedPath, so successive Additions get
                              // consecutive addresses. For example, ([],[x,y]) at P adds x at P
                              // and adds y at the path after P.
                              term = termFactory.makeTuple(new IStrategoTerm[]{ detect.constNil0, tail });
                              term = invoke(context, term, advancedPath, remainingBound);
                              if(term != null) {
                                rest = term;
                                term = u_190;
                                // The result must be a list for the Addition to be placed in front
                                // of it. Otherwise this case fails.
                                IStrategoList tmpList_149 = Term.checkListTail(rest);
                                if(tmpList_149 != null) {
                                  term = termFactory.makeListCons(transformation, tmpList_149);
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
    }
    term = tmp_127;
    // These references are shared with the lifted attempts. Bindings made inside one attempt, such
    // as headTransformations, are read back here afterwards.
    TermReference headPath = new TermReference();
    TermReference boundAfterChange = new TermReference();
    TermReference tailTransformations = new TermReference();
    TermReference headTransformations = new TermReference();
    TermReference addition = new TermReference();
    TermReference boundAfterAddition = new TermReference();
    TermReference afterAddition = new TermReference();
    TermReference nextPath = new TermReference();
    TermReference oldHead = new TermReference();
    TermReference removal = new TermReference();
    TermReference oldTail = new TermReference();
    TermReference newHead = new TermReference();
    TermReference newTail = new TermReference();
    TermReference boundAfterRemoval = new TermReference();
    TermReference afterRemoval = new TermReference();
    // candidates holds the list returned by the first attempt, and later the list that is threaded
    // through the other attempts.
    IStrategoTerm candidates = null;
    // different heads: try the alternatives and keep the simplest result
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 2) {
        IStrategoTerm tmp_136 = term.getSubterm(0);
        if(tmp_136.getTermType() == IStrategoTerm.LIST) {
          IStrategoList tmpList_153 = (IStrategoList)tmp_136;
          if(!tmpList_153.isEmpty()) {
            // oldHead, oldTail, newHead and newTail are bound from the two non-empty lists. The
            // lifted attempts see these bindings through the shared references.
            if(oldHead.value == null) {
              oldHead.value = tmpList_153.head();
            } else if( oldHead.value != tmpList_153.head() && !oldHead.value.match(tmpList_153.head()) ) {
              context.popOnFailure();
              return null;
            }
            if(oldTail.value == null) {
              oldTail.value = tmpList_153.tail();
            } else if( oldTail.value != tmpList_153.tail() && !oldTail.value.match(tmpList_153.tail()) ) {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm tmp_137 = term.getSubterm(1);
            if(tmp_137.getTermType() == IStrategoTerm.LIST) {
              IStrategoList tmpList_154 = (IStrategoList)tmp_137;
              if(!tmpList_154.isEmpty()) {
                if(newHead.value == null) {
                  newHead.value = tmpList_154.head();
                } else if( newHead.value != tmpList_154.head() && !newHead.value.match(tmpList_154.head()) ) {
                  context.popOnFailure();
                  return null;
                }
                if(newTail.value == null) {
                  newTail.value = tmpList_154.tail();
                } else if( newTail.value != tmpList_154.tail() && !newTail.value.match(tmpList_154.tail()) ) {
                  context.popOnFailure();
                  return null;
                }
                u_190 = term;
                // This case handles differing heads only. If eq succeeds on the heads, the
                // strategy fails. That happens, for example, when the heads matched but the
                // equal-heads recursion failed.
                if(oldHead.value != null && newHead.value != null) {
                  term = termFactory.makeTuple(new IStrategoTerm[]{ oldHead.value, newHead.value });
                  term = eq_0_0.instance.invoke(context, term);
                  if(term != null) {
                    context.popOnFailure();
                    return null;
                  }
                }
                term = u_190;
                if(aPath.value != null) {
                  a_228 = aPath.value;
                  term = extend$A$Path_0_1.instance.invoke(context, a_228, detect.constAbbrIndexStep0);
                  if(term != null) {
                    term = combine$Index$Step_0_0.instance.invoke(context, term);
                    if(term != null) {
                      // nextPath is the path of the next position and is shared with all three
                      // attempts.
                      if(nextPath.value == null) {
                        nextPath.value = term;
                      } else if( nextPath.value != term && !nextPath.value.match(term) ) {
                        context.popOnFailure();
                        return null;
                      }
                      if(nextPath.value != null) {
                        a_228 = nextPath.value;
                        // headPath extends the next-position path with a consume step and is given
                        // to the first attempt only.
                        term = extend$A$Path_0_1.instance.invoke(context, a_228, detect.constAbbrConsumeStep0);
                        if(term != null) {
                          if(headPath.value == null) {
                            headPath.value = term;
                          } else if( headPath.value != term && !headPath.value.match(term) ) {
                            context.popOnFailure();
                            return null;
                          }
                          // The attempts start from the empty candidate list. try_1_0 leaves its
                          // input unchanged when the lifted strategy fails, so a failed attempt
                          // adds nothing.
                          term = detect.constNil0;
                          lifted488 changeAttempt = new lifted488();
                          changeAttempt.oldHead = oldHead;
                          changeAttempt.newHead = newHead;
                          changeAttempt.headPath = headPath;
                          changeAttempt.bound = bound;
                          changeAttempt.oldTail = oldTail;
                          changeAttempt.newTail = newTail;
                          changeAttempt.nextPath = nextPath;
                          changeAttempt.boundAfterChange = boundAfterChange;
                          changeAttempt.headTransformations = headTransformations;
                          changeAttempt.tailTransformations = tailTransformations;
                          term = try_1_0.instance.invoke(context, term, changeAttempt);
                          if(term != null) {
                            candidates = term;
                            IStrategoTerm tmp_184 = null;
                            // a single first result with weight 1.0 skips the other attempts
                            if(term.getTermType() == IStrategoTerm.LIST) {
                              IStrategoList tmpList_161 = (IStrategoList)term;
                              if(!tmpList_161.isEmpty()) {
                                IStrategoTerm tmp_183 = tmpList_161.tail();
                                if(tmp_183.getTermType() == IStrategoTerm.LIST) {
                                  IStrategoList tmpList_162 = (IStrategoList)tmp_183;
                                  if(tmpList_162.isEmpty()) {
                                    // headTransformations is bound only if the first attempt set it.
                                    // When it is unbound, the shortcut is skipped.
                                    if(headTransformations.value != null) {
                                      // The shortcut applies only when the weight is a real equal
                                      // to exactly 1.0. For example, a single candidate with
                                      // headTransformations weighing 1.0 is returned as it stands,
                                      // while a weight of 2.0 or a second candidate lets the other
                                      // attempts run.
                                      term = weight_0_0.instance.invoke(context, headTransformations.value);
                                      if(term != null) {
                                        if(term.getTermType() == IStrategoTerm.REAL) {
                                          if(  1.0 == (((IStrategoReal)term).realValue())  ) {
                                            tmp_184 = candidates;
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                            // tmp_184 is non-null only when the shortcut conditions all held.
                            if(tmp_184 != null) {
                              term = tmp_184;
                            } else {
                              term = candidates;
                              lifted489 additionAttempt = new lifted489();
                              additionAttempt.newHead = newHead;
                              additionAttempt.bound = bound;
                              additionAttempt.oldHead = oldHead;
                              additionAttempt.oldTail = oldTail;
                              additionAttempt.newTail = newTail;
                              additionAttempt.nextPath = nextPath;
                              additionAttempt.addition = addition;
                              additionAttempt.boundAfterAddition = boundAfterAddition;
                              additionAttempt.afterAddition = afterAddition;
                              // additionAttempt receives the candidate list built so far as its
                              // input, so its results are added to those of changeAttempt.
                              term = try_1_0.instance.invoke(context, term, additionAttempt);
                              if(term == null) {
                                context.popOnFailure();
                                return null;
                              }
                              lifted490 removalAttempt = new lifted490();
                              removalAttempt.nextPath = nextPath;
                              removalAttempt.oldHead = oldHead;
                              removalAttempt.bound = bound;
                              removalAttempt.oldTail = oldTail;
                              removalAttempt.newHead = newHead;
                              removalAttempt.newTail = newTail;
                              removalAttempt.aPath = aPath;
                              removalAttempt.removal = removal;
                              removalAttempt.boundAfterRemoval = boundAfterRemoval;
                              removalAttempt.afterRemoval = afterRemoval;
                              // Only the third attempt receives aPath, together with its own
                              // removal, boundAfterRemoval and afterRemoval.
                              term = try_1_0.instance.invoke(context, term, removalAttempt);
                              if(term == null) {
                                context.popOnFailure();
                                return null;
                              }
                            }
                            // If every attempt failed, the list is still [] and this case fails.
                            // Otherwise get$Simplest_0_0 chooses one candidate as the result.
                            if(term.getTermType() == IStrategoTerm.LIST) {
                              IStrategoList tmpList_163 = (IStrategoList)term;
                              if(!tmpList_163.isEmpty()) {
                                term = get$Simplest_0_0.instance.invoke(context, term);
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
    }
    context.popOnFailure();
    return null;
  }

  }
