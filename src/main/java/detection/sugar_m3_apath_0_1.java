/*
 * Turns an APath term into a shorter sugared path by looking up where the path sits in the given
 * ast. get$Location_0_1 and the parent lookups take the ast and the path and return the
 * surrounding nodes. Three alternatives are tried in order inside a do-while(false) block, and
 * each leaves with break once it has built its result. The first handles a path located at an Att
 * under a type, the second a path located at a type, and the third a path under a Name inside an
 * Att. Input that is not an APath, or that matches none of them, fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
   public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ast)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("sugar_m3_apath_0_1");
      IStrategoTerm path = null; IStrategoTerm location = null; IStrategoTerm grandParent = null; IStrategoTerm attName = null; IStrategoTerm entityName = null; IStrategoTerm parent = null; IStrategoTerm ancestor = null; 
      IStrategoTerm sc0 = term;
      // The constructor is read once. A non-application input gives null and so fails every APath
      // test.
      IStrategoConstructor cons1 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
      // The do-while(false) only serves as a block that break can leave; it never loops.
      do
      { if (cons1==detect._consAPath_1)
      { 
         // Alternative one: the location must be an Att, and the grandparent location must be one
         // of Type, SubType, AbstractType or AbstractSubType. The entity name is the grandparent's
         // first subterm and the attribute name is the Att's first subterm.
         path = term;
         term = get$Location_0_1.instance.invoke(context, ast, path);
         if (term != null)
         {
            location = term;
            term = get$Grand$Parent$Location_0_1.instance.invoke(context, ast, path);
            if (term != null)
            {
               grandParent = term;
               term = location;
               if (term.getTermType()==IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor())
               {
                  attName = term.getSubterm(0);
                  term = grandParent;
                  { IStrategoConstructor cons3 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
                  // The four type constructors are checked one after another and all build the
                  // same result. Whichever matches first breaks out of the block.
                  if (cons3==detect._consType_2)
                  {
                     entityName = term.getSubterm(0);
                     // For entity E and attribute A this builds APath(Step(AbbrEntityStep(E),
                     // AbbrAttStep(A))). The inner assignments to term are overwritten by the
                     // outer makeAppl, so term ends as the APath.
                     term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{entityName}), term = termFactory.makeAppl(detect._consAbbrAttStep_1, new IStrategoTerm[]{attName})})});
                     break;
                  } 
                  }
                  { IStrategoConstructor cons3 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
                  if (cons3==detect._consSubType_3)
                  {
                     entityName = term.getSubterm(0);
                     term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{entityName}), term = termFactory.makeAppl(detect._consAbbrAttStep_1, new IStrategoTerm[]{attName})})});
                     break;
                  } 
                  }
                  { IStrategoConstructor cons3 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
                  if (cons3==detect._consAbstractType_2)
                  {
                     entityName = term.getSubterm(0);
                     term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{entityName}), term = termFactory.makeAppl(detect._consAbbrAttStep_1, new IStrategoTerm[]{attName})})});
                     break;
                  } 
                  }
                  { IStrategoConstructor cons3 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
                  if (cons3==detect._consAbstractSubType_3)
                  {
                     entityName = term.getSubterm(0);
                     term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{entityName}), term = termFactory.makeAppl(detect._consAbbrAttStep_1, new IStrategoTerm[]{attName})})});
                     break;
                  } 
                  }
               } 
               // If the location or the grandparent does not fit, term goes back to the path
               // before the next alternative. A failed lookup also lands on the resets below.
               term = sc0;
            } 
            term = sc0;
         } 
      } 
         term = sc0;
         // Alternative two: the location itself must be one of the four type constructors, giving
         // APath(AbbrEntityStep(E)) with E as its first subterm. The location is looked up again
         // rather than reused from alternative one.
         if (cons1==detect._consAPath_1)
         { 
            path = term;
            term = get$Location_0_1.instance.invoke(context, ast, path);
            if (term != null)
            {
               location = term;
               { IStrategoConstructor cons2 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
               if (cons2==detect._consType_2)
               {
                  entityName = term.getSubterm(0);
                  term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{entityName})});
                  break;
               } 
               }
               { IStrategoConstructor cons2 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
               if (cons2==detect._consSubType_3)
               {
                  entityName = term.getSubterm(0);
                  term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{entityName})});
                  break;
               } 
               }
               { IStrategoConstructor cons2 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
               if (cons2==detect._consAbstractType_2)
               {
                  entityName = term.getSubterm(0);
                  term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{entityName})});
                  break;
               } 
               }
               { IStrategoConstructor cons2 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
               if (cons2==detect._consAbstractSubType_3)
               {
                  entityName = term.getSubterm(0);
                  term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{entityName})});
                  break;
               } 
               }
               term = sc0;
            } 
         } 
         term = sc0;
            // Alternative three is the last, so each of its failures ends the strategy with null
            // instead of falling through.
            if (cons1!=detect._consAPath_1)
            {
               context.popOnFailure();
               return null;
            } 
                  // This alternative needs the parent, the grandparent and the node returned by
                  // get$Grand$Grand$Grand$Parent$Location_0_1. All three lookups must succeed
                  // before any shape is checked.
                  path = term;
                  term = get$Parent$Location_0_1.instance.invoke(context, ast, path);
                  if (term == null)
                  {
                     context.popOnFailure();
                     return null;
                  } 
                  parent = term;
                  term = get$Grand$Parent$Location_0_1.instance.invoke(context, ast, path);
                  if (term == null)
                  {
                     context.popOnFailure();
                     return null;
                  } 
                  grandParent = term;
                  term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, ast, path);
                  if (term == null)
                  {
                     context.popOnFailure();
                     return null;
                  } 
                  ancestor = term;
                  term = parent;
                  // The parent must be a Name and the grandparent an Att, whose first subterm
                  // gives the attribute name.
                  if (term.getTermType()!=IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)term).getConstructor())
                  { 
                     context.popOnFailure();
                     return null;
                  } 
                  term = grandParent;
                  if (term.getTermType()!=IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
                  {
                     context.popOnFailure();
                     return null;
                  }
                  attName = term.getSubterm(0);
                  term = ancestor;
                  { IStrategoConstructor cons2 = term.getTermType()==IStrategoTerm.APPL?((IStrategoAppl)term).getConstructor():null;
                  // That last node must be one of the four type constructors. Each case takes its
                  // first subterm as the entity name, and anything else fails.
                  if (cons2==detect._consType_2)
                  {
                     entityName = term.getSubterm(0);
                  } 
                  else if (cons2==detect._consSubType_3)
                  {
                     entityName = term.getSubterm(0);
                  } 
                  else if (cons2==detect._consAbstractType_2)
                  {
                     entityName = term.getSubterm(0);
                  } 
                  else if (cons2==detect._consAbstractSubType_3)
                  {
                     entityName = term.getSubterm(0);
                  } 
                  else
                  {
                     context.popOnFailure();
                     return null;
                  }
                  }
                  // For entity E and attribute A the result is APath(Step(AbbrEntityStep(E),
                  // Step(AbbrAttStep(A), constAbbrNameStep0))). This is a three-component path
                  // ending in the constant name step.
                  term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consAbbrEntityStep_1, new IStrategoTerm[]{entityName}), term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{term = termFactory.makeAppl(detect._consAbbrAttStep_1, new IStrategoTerm[]{attName}), detect.constAbbrNameStep0})})});
      } while(false);
      context.popOnSuccess();
      return term;
   }
}
