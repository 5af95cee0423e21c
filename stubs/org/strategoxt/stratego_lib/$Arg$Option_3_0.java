// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ArgOption(is-flag, handler, usage). On Usage() it adds its usage line to the list in config key
 * Usage() and fails, so that every alternative option is asked. On [flag, value | rest] with
 * is-flag(flag) it applies handler to value and answers rest.
 */
public class $Arg$Option_3_0 extends Strategy
{
  public static $Arg$Option_3_0 instance = new $Arg$Option_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm usage = usage(context);
    if (term.getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl) term).getConstructor() == ((IStrategoAppl) usage).getConstructor())
    {
      IStrategoTerm line = s3.invoke(context, term);
      if (line != null)
      {
        IStrategoTerm lines = context.getConfig(usage);
        lines = conc_0_0.instance.invoke(context, factory.makeTuple(lines == null ? ITermFactory.EMPTY_LIST : lines, factory.makeList(line)));
        context.setConfig(usage, lines);
      }
      return null;
    }
    if (term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() < 2)
      return null;
    IStrategoList args = (IStrategoList) term;
    if (s1.invoke(context, args.head()) == null || s2.invoke(context, args.tail().head()) == null)
      return null;
    return args.tail().tail();
  }

  /** The usage request Usage(), also the config key of the collected usage lines. */
  static IStrategoTerm usage(Context context)
  {
    ITermFactory factory = context.getFactory();
    return factory.makeAppl(factory.makeConstructor("Usage", 0));
  }
}
