/*
 * Accepts a two-element tuple whose first element equals a fixed string key, and returns real_0_0
 * applied to its second element. It fails if the tuple does not match or if real_0_0 returns null.
 * Unlike the plain lookup variants, it pushes its frame on entry, and both exits pop it. The input
 * parameter is never read.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm input)
  {
    context.push("aux_NrNodes_0_1");
    static_term_5: 
    {
      if (current.getTermType() == IStrategoTerm.TUPLE &&
          current.getSubtermCount() == 2)
      {
        IStrategoTerm term0 = current.getSubterm(0);
        if (term0.getTermType() == IStrategoTerm.STRING &&
            "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)term0).stringValue()))
        {
          IStrategoTerm realTerm_1408;
          // The result replaces current. A null result breaks to the shared failure exit.
          realTerm_1408 = real_0_0.instance.invoke(context, current.getSubterm(1));
          if (realTerm_1408 != null)
          {
            current = realTerm_1408;
          }
          else
          {
            break static_term_5;
          }
          context.popOnSuccess();
          return current;
        }
      }
    } 
    context.popOnFailure();
    return null;
  }
}
