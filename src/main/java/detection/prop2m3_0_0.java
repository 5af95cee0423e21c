/*
 * Rewrites a property declaration term into an Att attribute term by trying up to five rules in
 * order, and returns null if none of them applies. A PropertyNoAnno term is given an empty
 * annotation list and passed back through this same method. A Property term is dispatched on its
 * sort. A SimpleSort under Simple becomes a PrimType attribute. A SimpleSort, a one-element Set or
 * a one-element List, under a kind equal to constComp0 or constRef0, becomes a DeclType attribute.
 * Each rule converts the annotations with attribute$Annotations2m3_0_0 and prepends card constants
 * to the resulting list; if no list comes out, it reports a failure with the stack frame names.
 * The frame pushed on entry is popped on every return.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  /**
   * Shared stateless instance through which callers, and the first rule's recursive call, invoke
   * the strategy.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("prop2m3_0_0");
// Each rule reassigns term while matching, so the input is kept here and restored before the next
// rule is tried.
IStrategoTerm resultSave = term; 
 // The constructor is read once; non-application terms get null and therefore match no rule and
 // fall through to the final failure.
 IStrategoConstructor cons = ((term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null);
 if(cons == detect._consPropertyNoAnno_3) { 
   IStrategoTerm u = null;
   IStrategoTerm v = null;
   IStrategoTerm w = null;
 u = term.getSubterm(0);
 v = term.getSubterm(1);
 w = term.getSubterm(2);
			 {
			// Example: PropertyNoAnno(n, k, s) becomes Property(n, k, s, []) and is then handled
			// by the Property rules below through recursion.
			term= termFactory.makeAppl(detect._consProperty_4, new IStrategoTerm[] { u, v, w, detect.constNil0 });
			term = this.invoke(context, term);

if(term != null)
  {
    context.popOnSuccess();
    return term;
  }
			}
		// If the recursive call failed, cons still holds PropertyNoAnno, so none of the later
		// Property checks match and the method ends in failure.
		term = resultSave;
	}
 if(cons == detect._consProperty_4) { 
   IStrategoTerm u = null;
   IStrategoTerm v = null;
   IStrategoTerm w = null;
   IStrategoTerm x = null;
   IStrategoTerm y = null;
 u = term.getSubterm(0);
   IStrategoTerm sub0 = term.getSubterm(1);
 simpleRule0: { 
   // Requires the shape Property(u, Simple, SimpleSort(v), w); the kind must be exactly the Simple
   // constructor, not compared with eq as the later rules do.
   if(sub0.getTermType() == IStrategoTerm.APPL && detect._consSimple_0 == ((IStrategoAppl) sub0).getConstructor()) { 
     IStrategoTerm sub1 = term.getSubterm(2);
   if(sub1.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl) sub1).getConstructor()) { 
v = sub1.getSubterm(0);
w = term.getSubterm(3);
				y = term;
				IStrategoTerm saveTerm = term;
				IStrategoTerm annos = null;
				IStrategoTerm annos$1 = null;
						// Converts the raw annotation term w; a null result skips the list step
						// and leads to the failure report below.
						term= attribute$Annotations2m3_0_0.instance.invoke(context, w);
 simpleAnnos0: { 
	if(term != null)
	{
		annos$1 = term;
		annos = term;

				term= annos;
// The prepend below only makes sense on a list, so a converted result that is not a list is
// treated like a failed conversion.
IStrategoList tail = Term.checkListTail(term); 
				if(tail != null)
				{
					// Example: converted annotations [a] give [constMinCard0, constMaxCard0, a],
					// so the card constants always come first.
					term= termFactory.makeListCons(detect.constMinCard0, termFactory.makeListCons(detect.constMaxCard0, tail));
					x = term;
					break simpleAnnos0;
				}
			}
				// annotations could not be converted: report the failure with the current stack frames
				term= saveTerm;
// The saved Property term is captured in ref and handed to lifted23 as the message for the failure
// report.
TermReference ref = new TermReference(); if(ref.value == null) { ref.value = term; } else 
if(ref.value != term && !ref.value.match(term))
				break simpleRule0;
			// The frame names come from the context stack that invoke pushed on entry, so the
			// report shows where the conversion was attempted.
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
	if(term == null)
				break simpleRule0;
lifted23 L23_instance = new lifted23(); L23_instance.message = ref;
			term = report_failure_1_0.instance.invoke(context, term, L23_instance);
	if(term == null)
				break simpleRule0;
			}
			term = y;
	// If report_failure returned a term instead of failing, x is still null, so no Att is built
	// and the next rule is tried on the restored input.
	if(x != null)
			 {
			// Example: Property(n, Simple, SimpleSort(t), w) yields Att(Name(n),
			// PrimType(Name(t)), [constMinCard0, constMaxCard0 | converted w]).
			term= termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[] { termFactory.makeAppl(detect._consName_1, new IStrategoTerm[] { u }), termFactory.makeAppl(detect._consPrimType_1, new IStrategoTerm[] { termFactory.makeAppl(detect._consName_1, new IStrategoTerm[] { v }) }), x });
    context.popOnSuccess();
    return term;
			}
		}
		}
		}
		term = resultSave;
	}
 // Handles Property(u, v, SimpleSort(w), x) where v is not restricted by its constructor but must
 // equal constComp0 or constRef0.
 if(cons == detect._consProperty_4) { 
   IStrategoTerm u = null;
   IStrategoTerm v = null;
   IStrategoTerm w = null;
   IStrategoTerm x = null;
   IStrategoTerm y = null;
   IStrategoTerm z = null;
   IStrategoTerm z$1 = null;
 u = term.getSubterm(0);
v = term.getSubterm(1);
   IStrategoTerm sub0 = term.getSubterm(2);
 compRule0: { 
   if(sub0.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl) sub0).getConstructor()) { 
w = sub0.getSubterm(0);
x = term.getSubterm(3);
				z$1 = term;
					// eq on a tuple succeeds only if both elements are equal; if the first test
					// fails, the second alternative is tried before the rule is abandoned.
					term= termFactory.makeTuple(new IStrategoTerm[] { v, detect.constComp0 });
						term= eq_0_0.instance.invoke(context, term);
	if(term == null)
	{
					term= termFactory.makeTuple(new IStrategoTerm[] { v, detect.constRef0 });
						term= eq_0_0.instance.invoke(context, term);
	if(term == null)
				break compRule0;
			}
			term = z$1;
			z = term;
				IStrategoTerm saveTerm = term;
				IStrategoTerm annos = null;
				IStrategoTerm annos$1 = null;
						// Converts the fourth subterm; z$1 and z keep the Property term, because
						// the eq calls replaced term.
						term= attribute$Annotations2m3_0_0.instance.invoke(context, x);
 compAnnos0: { 
	if(term != null)
	{
		annos$1 = term;
		annos = term;

				term= annos;
IStrategoList tail = Term.checkListTail(term); 
				if(tail != null)
				{
					// Differs from the Simple rule only in the leading constant: constMinCard1
					// instead of constMinCard0, still followed by constMaxCard0.
					term= termFactory.makeListCons(detect.constMinCard1, termFactory.makeListCons(detect.constMaxCard0, tail));
					y = term;
					break compAnnos0;
				}
			}
				term= saveTerm;
TermReference ref$1 = new TermReference(); if(ref$1.value == null) { ref$1.value = term; } else 
if(ref$1.value != term && !ref$1.value.match(term))
				break compRule0;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
	if(term == null)
				break compRule0;
lifted24 L24_instance = new lifted24(); L24_instance.message = ref$1;
			term = report_failure_1_0.instance.invoke(context, term, L24_instance);
	if(term == null)
				break compRule0;
			}
			term = z;
	if(y != null)
			 {
			// The result uses DeclType where the Simple rule used PrimType, wrapping the sort name
			// w in Name.
			term= termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[] { termFactory.makeAppl(detect._consName_1, new IStrategoTerm[] { u }), termFactory.makeAppl(detect._consDeclType_1, new IStrategoTerm[] { termFactory.makeAppl(detect._consName_1, new IStrategoTerm[] { w }) }), y });
    context.popOnSuccess();
    return term;
			}
		}
		}
		term = resultSave;
	}
 // Matches GenericSort("Set", [SimpleSort(w)]) with exactly one element; the checks below reject
 // an empty list, other sort names and longer lists.
 if(cons == detect._consProperty_4) { 
   IStrategoTerm u = null;
   IStrategoTerm v = null;
   IStrategoTerm w = null;
   IStrategoTerm x = null;
   IStrategoTerm y = null;
   IStrategoTerm z = null;
   IStrategoTerm z$1 = null;
 u = term.getSubterm(0);
v = term.getSubterm(1);
   IStrategoTerm sub0 = term.getSubterm(2);
 setRule0: { 
   if(sub0.getTermType() == IStrategoTerm.APPL && detect._consGenericSort_2 == ((IStrategoAppl) sub0).getConstructor()) { 
     IStrategoTerm sub1 = sub0.getSubterm(0);
   if(sub1.getTermType() == IStrategoTerm.STRING && 
"Set".equals(((IStrategoString) sub1).stringValue())) { 
     IStrategoTerm sub2 = sub0.getSubterm(1);
   if(sub2.getTermType() == IStrategoTerm.LIST && !((IStrategoList) sub2).isEmpty()) { 
     IStrategoTerm sub3 = ((IStrategoList) sub2).head();
   if(sub3.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl) sub3).getConstructor()) { 
w = sub3.getSubterm(0);
     IStrategoTerm sub4 = ((IStrategoList) sub2).tail();
   if(sub4.getTermType() == IStrategoTerm.LIST && ((IStrategoList) sub4).isEmpty()) { 
x = term.getSubterm(3);
				z$1 = term;
					term= termFactory.makeTuple(new IStrategoTerm[] { v, detect.constComp0 });
						term= eq_0_0.instance.invoke(context, term);
	if(term == null)
	{
					term= termFactory.makeTuple(new IStrategoTerm[] { v, detect.constRef0 });
						term= eq_0_0.instance.invoke(context, term);
	if(term == null)
				break setRule0;
			}
			term = z$1;
			z = term;
				IStrategoTerm saveTerm = term;
				IStrategoTerm annos = null;
				IStrategoTerm annos$1 = null;
						term= attribute$Annotations2m3_0_0.instance.invoke(context, x);
 setAnnos0: { 
	if(term != null)
	{
					// try keeps the converted annotations unchanged when lifted25 fails, so only a
					// failed conversion or a non-list result reaches the failure report.
					term= try_1_0.instance.invoke(context, term, lifted25.instance);
	if(term != null)
	{
		annos$1 = term;
		annos = term;

				term= annos;
IStrategoList tail = Term.checkListTail(term); 
				if(tail != null)
				{
					// Set attributes get constMinCard1 and constMaxCard1 in front of the
					// annotations.
					term= termFactory.makeListCons(detect.constMinCard1, termFactory.makeListCons(detect.constMaxCard1, tail));
					y = term;
					break setAnnos0;
				}
			}
			}
				term= saveTerm;
TermReference ref$2 = new TermReference(); if(ref$2.value == null) { ref$2.value = term; } else 
if(ref$2.value != term && !ref$2.value.match(term))
				break setRule0;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
	if(term == null)
				break setRule0;
lifted26 L26_instance = new lifted26(); L26_instance.message = ref$2;
			term = report_failure_1_0.instance.invoke(context, term, L26_instance);
	if(term == null)
				break setRule0;
			}
			term = z;
	if(y != null)
			 {
			term= termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[] { termFactory.makeAppl(detect._consName_1, new IStrategoTerm[] { u }), termFactory.makeAppl(detect._consDeclType_1, new IStrategoTerm[] { termFactory.makeAppl(detect._consName_1, new IStrategoTerm[] { w }) }), y });
    context.popOnSuccess();
    return term;
			}
		}
		}
		}
		}
		}
		}
		term = resultSave;
	}
 // Same shape as the Set rule but for the sort name "List"; it is the last rule, so its failure
 // paths return null directly.
 if(cons == detect._consProperty_4) { 
   IStrategoTerm u = null;
   IStrategoTerm v = null;
   IStrategoTerm w = null;
   IStrategoTerm x = null;
   IStrategoTerm y = null;
   IStrategoTerm z = null;
   IStrategoTerm z$1 = null;
 u = term.getSubterm(0);
v = term.getSubterm(1);
   IStrategoTerm sub0 = term.getSubterm(2);
 listRule0: { 
   if(sub0.getTermType() == IStrategoTerm.APPL && detect._consGenericSort_2 == ((IStrategoAppl) sub0).getConstructor()) { 
     IStrategoTerm sub1 = sub0.getSubterm(0);
   if(sub1.getTermType() == IStrategoTerm.STRING && 
"List".equals(((IStrategoString) sub1).stringValue())) { 
     IStrategoTerm sub2 = sub0.getSubterm(1);
   if(sub2.getTermType() == IStrategoTerm.LIST && !((IStrategoList) sub2).isEmpty()) { 
     IStrategoTerm sub3 = ((IStrategoList) sub2).head();
   if(sub3.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl) sub3).getConstructor()) { 
w = sub3.getSubterm(0);
     IStrategoTerm sub4 = ((IStrategoList) sub2).tail();
   if(sub4.getTermType() == IStrategoTerm.LIST && ((IStrategoList) sub4).isEmpty()) { 
x = term.getSubterm(3);
				z$1 = term;
					term= termFactory.makeTuple(new IStrategoTerm[] { v, detect.constComp0 });
						term= eq_0_0.instance.invoke(context, term);
	if(term == null)
	{
					term= termFactory.makeTuple(new IStrategoTerm[] { v, detect.constRef0 });
						term= eq_0_0.instance.invoke(context, term);
	if(term == null)
				break listRule0;
			}
			term = z$1;
			z = term;
				IStrategoTerm saveTerm = term;
				IStrategoTerm annos = null;
				IStrategoTerm annos$1 = null;
						term= attribute$Annotations2m3_0_0.instance.invoke(context, x);
 listAnnos0: { 
	if(term != null)
	{
						// As in the Set rule, try makes lifted27 optional on the converted
						// annotations.
						term= try_1_0.instance.invoke(context, term, lifted27.instance);
	if(term != null)
	{
		annos$1 = term;
		annos = term;

				term= annos;
IStrategoList tail = Term.checkListTail(term); 
				if(tail != null)
				{
					// List attributes get a third constant, constIndexed0, after the two card
					// constants and before the converted annotations.
					term= termFactory.makeListCons(detect.constMinCard1, termFactory.makeListCons(detect.constMaxCard1, termFactory.makeListCons(detect.constIndexed0, tail)));
					y = term;
					break listAnnos0;
				}
			}
			}
				term= saveTerm;
TermReference ref$3 = new TermReference(); if(ref$3.value == null) { ref$3.value = term; } else 
if(ref$3.value != term && !ref$3.value.match(term))
  {
    // There is no later rule to fall back to, so the frame is popped and failure is returned
    // instead of restoring the input.
    context.popOnFailure();
    return null;
  }
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
	if(term == null)
  {
    context.popOnFailure();
    return null;
  }
lifted28 L28_instance = new lifted28(); L28_instance.message = ref$3;
			term = report_failure_1_0.instance.invoke(context, term, L28_instance);
	if(term == null)
  {
    context.popOnFailure();
    return null;
  }
			}
			term = z;
	if(y != null)
			 {
			term= termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[] { termFactory.makeAppl(detect._consName_1, new IStrategoTerm[] { u }), termFactory.makeAppl(detect._consDeclType_1, new IStrategoTerm[] { termFactory.makeAppl(detect._consName_1, new IStrategoTerm[] { w }) }), y });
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
    // Reached when the constructor matched no rule or every matching rule failed; the pushed frame
    // is popped so the context stack stays balanced.
    context.popOnFailure();
    return null;
}
}
