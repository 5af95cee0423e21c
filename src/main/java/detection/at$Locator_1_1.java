package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy r_87, IStrategoTerm o_87)
  {
  context.push("atLocator_1_1");
  IStrategoTerm p_87 = null;
  IStrategoTerm p1_107 = null;
  p_87 = current;
  one_91: 
  {
    // The locator is evaluated on the input term. On success, p1_107 holds the result.
    current = apath_eval_0_1.instance.invoke(context, current, o_87);
    static_term_23: 
    {
      if (current != null)
      {
        p1_107 = current;
      }
      else
      {
      break one_91;
      }
    } 
    // Both outcomes leave this block. A null p1_107 marks an evaluation failure.
    break one_91;
  } 
  // If the locator cannot be evaluated, report it through err
  static_term_24: 
  {
    if (p1_107 != null)
    {
    
    }
    else
    {
    // Reports the locator through err with a constant message. If err fails, the strategy fails.
    // Otherwise err's result takes the place of the evaluated locator.
    current = o_87;
    IStrategoTerm var_evar_const_31 = detect.const31;
    {
      IStrategoTerm var_returnval_112;
      var_returnval_112 = err_0_1.instance.invoke(context, current, var_evar_const_31);
      if (var_returnval_112 != null)
      {
        p1_107 = var_returnval_112;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    } 
    }
  } 
  // The original input p_87 is passed on, not the locator's evaluation result.
  current = transform$At$Each_1_1.instance.invoke(context, p_87, r_87, p1_107);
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
