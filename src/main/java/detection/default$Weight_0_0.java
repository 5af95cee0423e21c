/*
 * Computes the base weight of a term: an empty list gets detect.const22, a non-empty list gets the
 * product of its elements' weights, and a Transformation gets a constant factor times power_0_1 of
 * the relative size of the node in its change. Removal, Addition and Substitution changes each
 * have their own factor, with Removal and Addition sharing detect.const23 as the second argument
 * to power_0_1. Anything else fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("defaultWeight_0_0");

    IStrategoTerm saved_term = term;
    // Every input except the empty list enters this branch; the empty list takes the else branch
    // at the end and returns detect.const22 directly.
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      term = saved_term;

      // Non-empty list: weight of the head times the weight of the tail
      IStrategoTerm saved_term2 = term;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm headWeight = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();

        // weight_0_0 scores the head and compute$Weight_0_0 the tail, so tail elements still get a
        // chance at custom weights. For [t1, t2] this gives weight(t1) * (weight(t2) *
        // compute$Weight([])), where the empty tail ends the chain with const22 once custom$Weight
        // fails on it.
        term = weight_0_0.instance.invoke(context, head);
        if (term != null)
        {
          headWeight = term;

          term = compute$Weight_0_0.instance.invoke(context, tail);
          if (term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{headWeight, term});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // On any failure in the list case the input is restored; a list has no constructor, so it
      // then fails at the check below.
      term = saved_term2;

      IStrategoTerm saved_term3 = term;
      IStrategoConstructor constructor = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
      // A Transformation keeps its change in subterm 1; the three change kinds are tried in the
      // order Removal, Addition, Substitution.
      if (constructor == detect._consTransformation_3)
      {
        IStrategoTerm removedNode = null;
        IStrategoTerm relativeSize = null;
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
        {
          // Removal weight is detect.const24 times power_0_1(relative size of the removed node,
          // detect.const23).
          removedNode = change.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removedNode);
          if (term != null)
          {
            relativeSize = term;
            term = power_0_1.instance.invoke(context, relativeSize, detect.const23);
            if (term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{detect.const24, term});
              term = mul_0_0.instance.invoke(context, term);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        // Restoring the input lets the Addition case re-read subterm 1 from the original
        // Transformation.
        term = saved_term3;
      }
      if (constructor == detect._consTransformation_3)
      {
        IStrategoTerm addedNode = null;
        IStrategoTerm relativeSize = null;
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          addedNode = change.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, addedNode);
          if (term != null)
          {
            relativeSize = term;
            term = power_0_1.instance.invoke(context, relativeSize, detect.const23);
            if (term != null)
            {
              // Addition uses detect.const25 as its factor, with the same second power_0_1
              // argument as Removal.
              term = termFactory.makeTuple(new IStrategoTerm[]{detect.const25, term});
              term = mul_0_0.instance.invoke(context, term);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = saved_term3;
      }
      // Non-Transformation terms, including a non-empty list whose product failed, end here as
      // failures.
      if (constructor != detect._consTransformation_3)
      {
        context.popOnFailure();
        return null;
      }

      IStrategoTerm substitutedNode = null;
      IStrategoTerm relativeSize = null;
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() != IStrategoTerm.APPL || detect._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      substitutedNode = change.getSubterm(0);
      term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, substitutedNode);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      relativeSize = term;
      // Substitution is the last case and fails outright when the change has another constructor;
      // it uses detect.const26 with power_0_1 and detect.const27 as the factor.
      term = power_0_1.instance.invoke(context, relativeSize, detect.const26);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{detect.const27, term});
      term = mul_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = detect.const22;
    }

    context.popOnSuccess();
    return term;
  }
}
