/*
 * Inserts elem into the input list just ahead of the element before. It looks up before's index in
 * the list, subtracts detect.const0 and inserts elem at that position with insert_0_0. If any of
 * these steps fails, a fallback branch runs instead.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 

  public static insert_before_0_2 instance = new insert_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm elem, IStrategoTerm before) {
      ITermFactory termFactory = context.getFactory();
      

      context.push("insert_before_0_2");
      IStrategoTerm input = term;
      IStrategoTerm origList = null;
      origList = term;
      // get_index_0_0 takes the pair (element, list); failure here goes straight to the fallback.
      term = termFactory.makeTuple(new IStrategoTerm[]{before, term});
      term = get_index_0_0.instance.invoke(context, term);
      k4: {
        if(term != null) {
          
          term = termFactory.makeTuple(new IStrategoTerm[]{term, detect.const0});
          term = subt_0_0.instance.invoke(context, term);
          if(term != null) {
            
            term = termFactory.makeTuple(new IStrategoTerm[]{term, elem, origList});
            term = insert_0_0.instance.invoke(context, term);
            if(term != null) {
              
              // Skips the fallback, with term holding the list returned by insert_0_0.
              break k4;
            }
          }
          
        }
        term = input;
        // The fallback applies only when the whole input equals before; otherwise the call fails.
        if(term != before && !before.match(term)) {
          context.popOnFailure();
          return null;
        }
        
        term = is_list_0_0.instance.invoke(context, before);
        if(term == null) {
          context.popOnFailure();
          return null;
        }
        
        // Builds [elem] on detect.constNil0 and concatenates before with it, so elem ends up last.
        term = termFactory.makeTuple(new IStrategoTerm[]{before, termFactory.makeListCons(elem, (IStrategoList)detect.constNil0)});
        term = conc_0_0.instance.invoke(context, term);
        if(term == null) {
          context.popOnFailure();
          return null;
        }
      }
      context.popOnSuccess();
      return term;
    } 
}
