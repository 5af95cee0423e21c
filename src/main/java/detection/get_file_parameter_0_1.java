/*
 * Reads a term from the file whose name is configured under a key: get_config_0_0 looks up
 * configKey, and $Read$From$File_0_0 reads the file it yields.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Read$From$File_0_0;
import org.strategoxt.stratego_lib.get_config_0_0;

public class get_file_parameter_0_1 extends Strategy 
{ public static get_file_parameter_0_1 instance = new get_file_parameter_0_1(); 

  public get_file_parameter_0_1() 
  {}

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm configKey)
  { context.push("get_file_parameter_0_1");
    // The incoming term is not used; configKey is the input of get_config, and a failure there
    // fails the whole call.
    term = get_config_0_0.instance.invoke(context, configKey);
    if(term != null)
    { term = $Read$From$File_0_0.instance.invoke(context, term);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
