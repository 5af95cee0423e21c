package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy strategy, IStrategoTerm locator)
  {
  context.push("atLocator_1_1");
  IStrategoTerm original = null;
  IStrategoTerm located = null;
  original = current;
  one_91: 
  {
    // The locator is evaluated on the input term. On success, located holds the result.
    current = apath_eval_0_1.instance.invoke(context, current, locator);
    static_term_23: 
    {
      if (current != null)
      {
        located = current;
      }
      else
      {
      break one_91;
      }
    } 
    // Both outcomes leave this block. A null located marks an evaluation failure.
    break one_91;
  } 
  // If the locator cannot be evaluated, report it through err
  static_term_24: 
  {
    if (located != null)
    {
    
    }
    else
    {
    // Reports the locator through err with a constant message. If err fails, the strategy fails.
    // Otherwise err's result takes the place of the evaluated locator.
    current = locator;
    {
      IStrategoTerm var_returnval_112;
      var_returnval_112 = err_0_1.instance.invoke(context, current, detect.const31);
      if (var_returnval_112 != null)
      {
        located = var_returnval_112;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    } 
    }
  } 
  // The original input is passed on, not the locator's evaluation result.
  current = transform$At$Each_1_1.instance.invoke(context, original, strategy, located);
  if (current != null)
  {
  
  }
  else
  {
  context.popOnFailure();
  return null;
  }
  context.popOnSuccess();
  return current;
  }
}
