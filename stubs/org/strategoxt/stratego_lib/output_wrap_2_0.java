// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * output-wrap(options, main): parses the argument list with the options (plus -o/--output and
 * -h/-?/--help), runs main on the argument list and writes its result as ATerm text to the output
 * file or stdout.
 */
public class output_wrap_2_0 extends Strategy
{
  public static output_wrap_2_0 instance = new output_wrap_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    IStrategoTerm usageKey = $Arg$Option_3_0.usage(context);
    context.setConfig(usageKey, ITermFactory.EMPTY_LIST);
    s1.invoke(context, usageKey);
    StringBuilder usage = new StringBuilder("Options:\n");
    for (IStrategoList l = (IStrategoList) context.getConfig(usageKey); !l.isEmpty(); l = l.tail())
      usage.append("  ").append(err_0_1.text(l.head())).append('\n');
    usage.append("  -o f | --output f   Write output to f\n");
    usage.append("  -h | -? | --help   Display usage information\n");

    String output = null;
    IStrategoList args = term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : ITermFactory.EMPTY_LIST;
    while (!args.isEmpty())
    {
      String arg = err_0_1.text(args.head());
      if ((arg.equals("-o") || arg.equals("--output")) && !args.tail().isEmpty())
      {
        output = err_0_1.text(args.tail().head());
        args = args.tail().tail();
        continue;
      }
      if (arg.equals("-h") || arg.equals("-?") || arg.equals("--help"))
      {
        System.out.print(usage);
        System.out.flush();
        throw new Context.StrategoExit(0);
      }
      IStrategoTerm rest = arg.equals("-o") || arg.equals("--output") ? null : s1.invoke(context, args);
      // a result that consumes nothing would loop forever, so it counts as invalid too
      if (rest == null || rest.getTermType() != IStrategoTerm.LIST || rest.getSubtermCount() >= args.getSubtermCount())
      {
        System.err.println("Invalid option: " + arg);
        System.err.print(usage);
        throw new Context.StrategoExit(1);
      }
      args = (IStrategoList) rest;
    }

    IStrategoTerm result = s2.invoke(context, term);
    if (result == null)
    {
      System.err.println("rewriting failed, trace:");
      for (String frame : context.getTrace())
        System.err.println("\t" + frame);
      throw new Context.StrategoExit(1);
    }
    String text = result + "\n";
    if (output == null)
    {
      System.out.print(text);
      System.out.flush();
    }
    else
      try
      {
        Files.writeString(Path.of(output), text, StandardCharsets.UTF_8);
      }
      catch (IOException | InvalidPathException e)
      {
        System.err.println("cannot write " + output + ": " + e.getMessage());
        throw new Context.StrategoExit(1);
      }
    return result;
  }
}
