/*
 * Computes a relative size for the input. nr$Nodes_0_0 and $Nr$Nodes_0_0 are both applied to the
 * same term, and the first result is divided by the second with divr. That quotient is then
 * subtracted from detect.const22 with subt. If any step fails, the whole strategy fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
   public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("soHowSmallIsThisNodeRelatively_0_0");
      IStrategoTerm saved = null; IStrategoTerm nodeCount = null; IStrategoTerm ratioArgs = null; IStrategoTerm differenceArgs = null; 
      saved = term;
      {
         Context invokeContext = context;
         IStrategoTerm input = term;
         term = nr$Nodes_0_0.instance.invoke(invokeContext, input);
      }
      if (term == null) 
         { context.popOnFailure(); return null; }
      nodeCount = term;
      // nr$Nodes_0_0 replaced the current term, so the saved input is restored for the second
      // count.
      term = saved;
      {
         Context invokeContext = context;
         IStrategoTerm input = term;
         term = $Nr$Nodes_0_0.instance.invoke(invokeContext, input);
      }
      if (term == null) 
         { context.popOnFailure(); return null; }
      ratioArgs = termFactory.makeTuple(new IStrategoTerm[]{nodeCount, term});
      term = ratioArgs;
      term = divr_0_0.instance.invoke(context, term);
      if (term == null) 
         { context.popOnFailure(); return null; }
      // The pair order makes the result const22 minus the ratio. For instance, counts of 3 and 12
      // give a ratio of 0.25 and a result of const22 minus 0.25.
      differenceArgs = termFactory.makeTuple(new IStrategoTerm[]{detect.const22, term});
      term = differenceArgs;
      term = subt_0_0.instance.invoke(context, term);
      if (term == null) 
         { context.popOnFailure(); return null; }
      context.popOnSuccess();
      return term;
   }
}
