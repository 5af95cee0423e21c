/*
 * Tries a fixed sequence of one-step rewrites on a Step(first, rest) path term and returns the
 * result of the first one that matches. It fails with null when none matches. Each rule compares
 * constructors by identity against detect's constants and restores the input from sc0 before the
 * next rule, since matching overwrites term. A non-application input gives a null constructor and
 * skips every rule. Order matters where patterns overlap: Step(AbbrContextStep, AbbrContextStep)
 * is handled by the second rule and yields its rest.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
   public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();

      IStrategoTerm sc0 = term;
      IStrategoConstructor cons1 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
      // Rule: Step(RootPath, rest) becomes AbsPath(rest). For example, a root step followed by X
      // turns into AbsPath(X).
      if (cons1==detect._consStep_2)
      { IStrategoTerm first = null;
         IStrategoTerm rest = null;
         first = term.getSubterm(0);
         rest = term.getSubterm(1);
         if (first.getTermType()==IStrategoTerm.APPL)
         { IStrategoConstructor cons2 = ((IStrategoAppl)first).getConstructor();
         term = sc0;
         if (cons2==detect._consRootPath_0)
         {
            term = termFactory.makeAppl(detect._consAbsPath_1, new IStrategoTerm[]{rest});
               return term;
         }
         }
         term = sc0;
      } 
      // Rule: a context step in front is dropped, leaving only the rest of the path.
      if (cons1==detect._consStep_2)
      { IStrategoTerm first = null;
         IStrategoTerm rest = null;
         first = term.getSubterm(0);
         if (first.getTermType()==IStrategoTerm.APPL)
         { IStrategoConstructor cons2 = ((IStrategoAppl)first).getConstructor();
         term = sc0;
         if (cons2==detect._consAbbrContextStep_0)
         {
            rest = term.getSubterm(1);
            term = rest;
            return term;
         }
         }
         term = sc0;
      } 
      // Rule: a context step at the end is dropped, leaving the first component.
      if (cons1==detect._consStep_2)
      { IStrategoTerm first = null;
         IStrategoTerm second = null;
         first = term.getSubterm(0);
         second = term.getSubterm(1);
         if (second.getTermType()==IStrategoTerm.APPL)
         { IStrategoConstructor cons2 = ((IStrategoAppl)second).getConstructor();
         term = sc0;
         if (cons2==detect._consAbbrContextStep_0)
         {
            term = first;
            return term;
         }
         }
         term = sc0;
      } 
      // Rule: Step(_, Step(AbbrParentStep, target)) yields target, so a component followed by a
      // parent step cancels out. The outer first component is never inspected.
      if (cons1==detect._consStep_2)
      { IStrategoTerm target = null;
         IStrategoTerm second = null;
         IStrategoTerm inner = null;
         second = term.getSubterm(1);
         if (second.getTermType()==IStrategoTerm.APPL)
         { IStrategoConstructor cons2 = ((IStrategoAppl)second).getConstructor();
         term = sc0;
         if (cons2==detect._consStep_2)
         {
            inner = second.getSubterm(0);
            target = second.getSubterm(1);
            if (inner.getTermType()==IStrategoTerm.APPL)
            { IStrategoConstructor cons3 = ((IStrategoAppl)inner).getConstructor();
            term = sc0;
            if (cons3==detect._consAbbrParentStep_0)
            {
               term = target;
               return term;
            }
            }
            term = sc0;
         } 
         }
         term = sc0;
      } 
      // Rule: a consume step whose rest is not itself a Step is replaced by the constant context
      // step. If the rest is a Step, this rule does not fire and the next one is tried.
      if (cons1==detect._consStep_2)
      { IStrategoTerm first = null;
         IStrategoTerm rest = null;
         first = term.getSubterm(0);
         if (first.getTermType()==IStrategoTerm.APPL)
         { IStrategoConstructor cons2 = ((IStrategoAppl)first).getConstructor();
         term = sc0;
         if (cons2==detect._consAbbrConsumeStep_0)
         {
            rest = term.getSubterm(1);
            term = rest;
            // a consume step followed by anything but a further step collapses to a context step
            if (term.getTermType()!=IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)term).getConstructor())
            {
               term = detect.constAbbrContextStep0;
               return term;
            }
         }
         }
         term = sc0;
      } 
      // Rule: Step(AbbrConsumeStep, Step(_, target)) yields target, dropping both the consume step
      // and the component after it. When that component is a parent step, the earlier parent-step
      // rule has already matched with the same result.
      if (cons1==detect._consStep_2)
      { IStrategoTerm target = null;
         IStrategoTerm first = null;
         IStrategoTerm second = null;
         first = term.getSubterm(0);
         if (first.getTermType()==IStrategoTerm.APPL)
         { IStrategoConstructor cons2 = ((IStrategoAppl)first).getConstructor();
         term = sc0;
         if (cons2==detect._consAbbrConsumeStep_0)
         {
            second = term.getSubterm(1);
            if (second.getTermType()==IStrategoTerm.APPL)
            { IStrategoConstructor cons3 = ((IStrategoAppl)second).getConstructor();
            term = sc0;
            if (cons3==detect._consStep_2)
            {
               target = second.getSubterm(1);
               term = target;
               return term;
            }
            }
            term = sc0;
         } 
         }
         term = sc0;
      } 
      { 
         // A trace frame is pushed only on this no-match path, so the popOnFailure below has a
         // frame to remove. Matching rules return without touching the context.
         context.push("simplifyAPathComponent_0_0");
      }
      context.popOnFailure();
      return null;
   }
}
