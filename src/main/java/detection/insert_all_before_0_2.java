/*
 * Applies lifted159 top-down over the input once per element of kList, front to back, each time
 * with iTerm as its index and the current element as the term to insert. Each call handles one
 * head and recurses on the tail, so one pass's output is the next pass's input.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 

  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm iTerm, IStrategoTerm kList) {
      TermReference iRef = new TermReference(iTerm);
      
      context.push("insert_all_before_0_2");
      IStrategoTerm input0 = term;
      IStrategoTerm input = null;
      input = term;
      term = kList;
      // Base case: an empty kList returns the accumulated term unchanged.
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
        term = input;
      } else {
        term = input0;
        TermReference headRef = new TermReference();
        IStrategoTerm rest = null;
        IStrategoTerm input1 = null;
        input1 = term;
        term = kList;
        // A kList that is neither an empty list nor a non-empty list, such as an atom, fails.
        if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty())) {
          
          if(headRef.value == null) { headRef.value = ((IStrategoList)term).head(); }
          else if(headRef.value != ((IStrategoList)term).head() && !headRef.value.match(((IStrategoList)term).head())) {
              context.popOnFailure();
              return null;
            }
          rest = ((IStrategoList)term).tail();
          
          term = input1;
          lifted159 insertStrategy = new lifted159();
          insertStrategy.index = iRef;
          insertStrategy.toInsert = headRef;
          term = topdown_1_0.instance.invoke(context, term, insertStrategy);
          if(term == null) {
            context.popOnFailure();
            return null;
          }
          
          // Example: kList [a, b] runs the traversal with a, recurses with [b], then recurses with
          // [], which stops; any failed pass fails the whole call.
          term = invoke(context, term, iRef.value, rest);
          if(term == null) {
            context.popOnFailure();
            return null;
          }
          
        } else {
          context.popOnFailure();
          return null;
          
        }
      }
      context.popOnSuccess();
      return term;
    } 
}
