/*
 * Gives a special weight to a Transformation whose change (subterm 1) is a Removal of a Type node,
 * and fails on every other input so compute$Weight_0_0 can fall back to the default. It starts
 * from the default weight of the whole transformation, multiplies it by detect.const20, then
 * multiplies by the result of power_0_1 applied to the removed node's relative size with
 * detect.const21.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm baseWeight = null;
    IStrategoTerm finalResult = null;
    IStrategoTerm removedNode = null;
    IStrategoTerm relativeSize = null;
    IStrategoTerm sizeFactor = null;
    IStrategoTerm scaledWeight = null;
    IStrategoTerm weight = null;

    context.push("customWeight_0_0");

    if (term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {

      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      {

        change = change.getSubterm(0);

        if (change.getTermType() == IStrategoTerm.APPL && detect._consType_2 == ((IStrategoAppl)change).getConstructor())
        {

          // The Type node itself, not the Removal wrapper, is what gets measured for relative
          // size.
          removedNode = change;

          // The default weight is computed on the whole Transformation term, not on the removed
          // node.
          term = default$Weight_0_0.instance.invoke(context, term);
          if (term != null)
          {
            baseWeight = term;

            term = termFactory.makeTuple(new IStrategoTerm[]{baseWeight, detect.const20});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {
              scaledWeight = term;

              // Any failing step falls through to the shared failure exit below, so a partial
              // product is never returned.
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removedNode);
              if (term != null)
              {
                relativeSize = term;

                term = power_0_1.instance.invoke(context, relativeSize, detect.const21);
                if (term != null)
                {
                  sizeFactor = term;

                  term = termFactory.makeTuple(new IStrategoTerm[]{scaledWeight, sizeFactor});
                  // With default weight w and p = power_0_1(relative size, const21), the result is
                  // w * const20 * p.
                  term = mul_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    weight = term;
                    finalResult = weight;
                    term = finalResult;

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
