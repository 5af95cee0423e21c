/*
 * Collects candidate transformation lists from four lifted strategies and returns the simplest
 * one. Starting from [], add$If$Successful_1_1 runs four times on the input pair, each time with
 * one lifted strategy that shares aPath (and bound for all but the first), and the accumulated
 * list is threaded through each call. A non-empty final list is mapped with lifted424 and reduced
 * by get$Simplest_0_0. If that fails, errf_0_1 is called with the list and a message constant. The
 * chosen result is passed through progress$Indicator_0_1 before it is returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm aPath0, IStrategoTerm bound0) {
    // The references let the lifted strategies share these bindings with this method.
    TermReference aPath = new TermReference(aPath0);
    TermReference bound = new TermReference(bound0);
    context.push("deriveTransformation_0_2");
    IStrategoTerm tmp_37 = null;
    IStrategoTerm tmp_38 = null;
    tmp_37 = detect.constNil0;
    lifted395 takeAll3_2_0_395 = new lifted395();
    takeAll3_2_0_395.aPath = aPath;
    tmp_37 = add$If$Successful_1_1.instance.invoke(context, tmp_37, takeAll3_2_0_395, term);
    if(tmp_37 != null) {
      lifted420 takeAll3_2_0_420 = new lifted420();
      takeAll3_2_0_420.aPath = aPath;
      takeAll3_2_0_420.bound = bound;
      tmp_37 = add$If$Successful_1_1.instance.invoke(context, tmp_37, takeAll3_2_0_420, term);
      if(tmp_37 != null) {
        lifted421 takeAll3_2_0_421 = new lifted421();
        takeAll3_2_0_421.aPath = aPath;
        takeAll3_2_0_421.bound = bound;
        tmp_37 = add$If$Successful_1_1.instance.invoke(context, tmp_37, takeAll3_2_0_421, term);
        if(tmp_37 != null) {
          lifted422 takeAll3_2_0_422 = new lifted422();
          takeAll3_2_0_422.aPath = aPath;
          takeAll3_2_0_422.bound = bound;
          tmp_37 = add$If$Successful_1_1.instance.invoke(context, tmp_37, takeAll3_2_0_422, term);
          if(tmp_37 != null) {
            // An empty list means no lifted strategy contributed a candidate, and the strategy
            // fails.
            if(tmp_37.getTermType() == IStrategoTerm.LIST) {
              IStrategoList tmpList_59 = (IStrategoList)tmp_37;
              if(!tmpList_59.isEmpty()) {
                tmp_37 = map_1_0.instance.invoke(context, tmp_37, lifted424.instance);
                if(tmp_37 != null) {
                  // tmp_38 saves the input pair so that term can be restored if get$Simplest_0_0
                  // fails.
                  tmp_38 = term;
                  term = get$Simplest_0_0.instance.invoke(context, tmp_37);
                  if(term == null) {
                    term = tmp_38;
                    // Whatever errf_0_1 returns becomes the result. If errf_0_1 fails, the
                    // strategy fails.
                    term = errf_0_1.instance.invoke(context, tmp_37, detect.const37);
                    if(term == null) {
                      context.popOnFailure();
                      return null;
                    }
                  }
                  term = progress$Indicator_0_1.instance.invoke(context, term, detect.const38);
                  if(term != null) {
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
    context.popOnFailure();
    return null;
  }

  }
