// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Reads the ATerm in the file named by the current term. */
public class $Read$From$File_0_0 extends Strategy
{
  public static $Read$From$File_0_0 instance = new $Read$From$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    String file = ((IStrategoString) term).stringValue();
    try
    {
      return context.getFactory().parseFromString(Files.readString(Path.of(file), StandardCharsets.UTF_8));
    }
    catch (IOException | IllegalArgumentException e)
    {
      System.err.println("cannot read " + file + ": " + (e instanceof NoSuchFileException ? "no such file" : e.getMessage()));
      return null;
    }
  }
}
