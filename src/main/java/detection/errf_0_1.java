/*
 * Reports an error through err_0_1, with closure_1_0 as the message term, and then fails whatever
 * err_0_1 returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 

  public static errf_0_1 instance = new errf_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm closure_1_0)
  {
    context.push("errf_0_1");
    // print the error, then always fail
    term = err_0_1.instance.invoke(context,term,closure_1_0);
    // The frame pushed at entry is popped as a failure on this single exit.
    context.popOnFailure();
    return null;
  }

}
