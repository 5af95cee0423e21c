/*
 * Walks two paths in parallel and returns the pair of index terms found in their final steps.
 * Three alternatives are tried in order inside success, each starting from the saved input. The
 * first unwraps APath on both sides and recurses, the second drops a shared leading step and
 * recurses, and the third reads the indexes when both sides are a final list index step. Recursion
 * reaches the third alternative only after stripping every common head, and if nothing matches the
 * call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 

  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory termFactory = context.getFactory();
      context.push("lastIndexDifference_0_0");
      IStrategoTerm input = term;
      IStrategoTerm firstPath = null;
      IStrategoTerm secondPath = null;
      IStrategoTerm head = null;
      IStrategoTerm tail0Head = null;
      IStrategoTerm tail0Rest = null;
      IStrategoTerm tail1Head = null;
      IStrategoTerm tail1Rest = null;
      IStrategoTerm index0 = null;
      IStrategoTerm index1 = null;
      // Each alternative either breaks success with its result in term or breaks its own label to
      // try the next one.
      success: { 
        matchPaths: {
          
          // Alternative 1: both sides must be APath; their inner paths are paired and handled
          // recursively.
          if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break matchPaths;
          
          IStrategoTerm pathAppl0 = term.getSubterm(0);
          if(pathAppl0.getTermType() != IStrategoTerm.APPL || detect._consAPath_1 != ((IStrategoAppl)pathAppl0).getConstructor()) break matchPaths;
          
          firstPath = pathAppl0.getSubterm(0);
          
          IStrategoTerm pathAppl1 = term.getSubterm(1);
          if(pathAppl1.getTermType() != IStrategoTerm.APPL || detect._consAPath_1 != ((IStrategoAppl)pathAppl1).getConstructor()) break matchPaths;
          
          secondPath = pathAppl1.getSubterm(0);
          
          term = termFactory.makeTuple(new IStrategoTerm[]{firstPath, secondPath});
          term = invoke(context, term);
          // A failed recursion falls through to the next alternative, with the original input
          // restored.
          if(term == null) break matchPaths;
          
          break success;
        } 
        term = input;
        // Both paths start with the same step: drop it and compare the rest
        matchSteps: {
          
          if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break matchSteps;
          
          IStrategoTerm step0 = term.getSubterm(0);
          if(step0.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)step0).getConstructor()) break matchSteps;
          
          head = step0.getSubterm(0);
          
          IStrategoTerm tail0 = step0.getSubterm(1);
          // Both tails must themselves be Step, so a head is only dropped while each side still
          // has another Step below it.
          if(tail0.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)tail0).getConstructor()) break matchSteps;
          
          tail0Head = tail0.getSubterm(0);
          tail0Rest = tail0.getSubterm(1);
          
          IStrategoTerm step1 = term.getSubterm(1);
          if(step1.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)step1).getConstructor()) break matchSteps;
          
          // Heads are compared by identity first, then by structural match; different heads end
          // this alternative.
          if(step1.getSubterm(0) != head && !head.match(step1.getSubterm(0))) break matchSteps;
          
          IStrategoTerm tail1 = step1.getSubterm(1);
          if(tail1.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)tail1).getConstructor()) break matchSteps;
          
          tail1Head = tail1.getSubterm(0);
          tail1Rest = tail1.getSubterm(1);
          
          // Example: (Step(h, Step(x, y)), Step(h, Step(x, z))) continues with (Step(x, y),
          // Step(x, z)).
          term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{tail0Head, tail0Rest}), termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{tail1Head, tail1Rest})});
          term = invoke(context, term);
          if(term == null) break matchSteps;
          
          break success;
        } 
        term = input;
        // Alternative 3, the base case: each side must be Step(AbbrFwdStep(ListTest),
        // AbbrIndexStep(index)).
        matchIndexes: {
          
          if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break matchIndexes;
          
          IStrategoTerm step0 = term.getSubterm(0);
          if(step0.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)step0).getConstructor()) break matchIndexes;
          
          IStrategoTerm fwd0 = step0.getSubterm(0);
          if(fwd0.getTermType() != IStrategoTerm.APPL || detect._consAbbrFwdStep_1 != ((IStrategoAppl)fwd0).getConstructor()) break matchIndexes;
          
          IStrategoTerm test0 = fwd0.getSubterm(0);
          if(test0.getTermType() != IStrategoTerm.APPL || detect._consListTest_0 != ((IStrategoAppl)test0).getConstructor()) break matchIndexes;
          
          IStrategoTerm indexStep0 = step0.getSubterm(1);
          if(indexStep0.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)indexStep0).getConstructor()) break matchIndexes;
          
          index0 = indexStep0.getSubterm(0);
          
          IStrategoTerm step1 = term.getSubterm(1);
          if(step1.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)step1).getConstructor()) break matchIndexes;
          
          IStrategoTerm fwd1 = step1.getSubterm(0);
          if(fwd1.getTermType() != IStrategoTerm.APPL || detect._consAbbrFwdStep_1 != ((IStrategoAppl)fwd1).getConstructor()) break matchIndexes;
          
          IStrategoTerm test1 = fwd1.getSubterm(0);
          if(test1.getTermType() != IStrategoTerm.APPL || detect._consListTest_0 != ((IStrategoAppl)test1).getConstructor()) break matchIndexes;
          
          IStrategoTerm indexStep1 = step1.getSubterm(1);
          if(indexStep1.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)indexStep1).getConstructor()) break matchIndexes;
          
          index1 = indexStep1.getSubterm(0);
          
          // The indexes are returned as a pair without being compared; for example, final steps
          // with indexes 2 and 5 yield (2, 5).
          term = termFactory.makeTuple(new IStrategoTerm[]{index0, index1});
          break success;
        } 
        // Reached, for example, by paths whose heads differ while another Step still follows, or
        // whose last steps have another shape.
        context.popOnFailure();
        return null;
        
      } 
      context.popOnSuccess();
      return term;
    } 
}
