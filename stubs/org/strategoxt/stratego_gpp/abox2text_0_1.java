// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * abox2text(|width): renders a box (S, KW, H, V, HV with SOpt(HS()/VS()/IS(), "n") options) as one
 * string, lines joined by "\n", trailing spaces trimmed.
 */
public class abox2text_0_1 extends Strategy
{
  public static abox2text_0_1 instance = new abox2text_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm width)
  {
    if (width.getTermType() != IStrategoTerm.INT)
      return null;
    List<String> lines = render(term, 0, ((IStrategoInt) width).intValue());
    if (lines == null)
      return null;
    lines.replaceAll(String::stripTrailing);
    return context.getFactory().makeString(String.join("\n", lines));
  }

  /**
   * The lines of a box that starts at column col; every line is relative to col (the first starts
   * there). No lines for an empty box; null for something that is not a box.
   */
  private static List<String> render(IStrategoTerm box, int col, int width)
  {
    if (box.getTermType() != IStrategoTerm.APPL)
      return null;
    String kind = ((IStrategoAppl) box).getConstructor().getName();
    if ((kind.equals("S") || kind.equals("KW")) && box.getSubtermCount() == 1)
      return new ArrayList<>(Arrays.asList(ast2abox_0_1.text(box.getSubterm(0)).split("\n", -1)));
    if (!(kind.equals("H") || kind.equals("V") || kind.equals("HV")) || box.getSubtermCount() != 2
        || box.getSubterm(0).getTermType() != IStrategoTerm.LIST || box.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoList opts = (IStrategoList) box.getSubterm(0);
    int hs = option(opts, "HS", 1), vs = option(opts, "VS", 0), is = option(opts, "IS", 0);
    List<String> out = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) box.getSubterm(1); !l.isEmpty(); l = l.tail())
    {
      boolean first = out.isEmpty();
      if (kind.equals("V"))
      {
        List<String> part = render(l.head(), first ? col : col + is, width);
        if (part == null)
          return null;
        for (int i = 0; !first && !part.isEmpty() && i < vs; i++)
          out.add("");
        for (String line : part)
          out.add(first ? line : " ".repeat(is) + line);
        continue;
      }
      int at = first ? 0 : out.get(out.size() - 1).length() + hs;
      List<String> part = render(l.head(), col + at, width);
      if (part == null)
        return null;
      if (part.isEmpty())
        continue;
      if (!first && kind.equals("HV") && col + at + part.get(0).length() > width)
      {
        part = render(l.head(), col + is, width);
        for (int i = 0; i < vs; i++)
          out.add("");
        for (String line : part)
          out.add(" ".repeat(is) + line);
        continue;
      }
      if (first)
      {
        out.addAll(part);
        continue;
      }
      out.set(out.size() - 1, out.get(out.size() - 1) + " ".repeat(hs) + part.get(0));
      for (String line : part.subList(1, part.size()))
        out.add(" ".repeat(at) + line);
    }
    return out;
  }

  /** The value of option SOpt(name(), "n") in the list, or the default. */
  private static int option(IStrategoList opts, String name, int otherwise)
  {
    for (IStrategoList l = opts; !l.isEmpty(); l = l.tail())
      if (ast2abox_0_1.is(l.head(), "SOpt", 2) && ast2abox_0_1.is(l.head().getSubterm(0), name, 0))
      {
        IStrategoTerm value = l.head().getSubterm(1);
        if (value.getTermType() == IStrategoTerm.INT)
          return ((IStrategoInt) value).intValue();
        try
        {
          return Integer.parseInt(ast2abox_0_1.text(value).trim());
        }
        catch (NumberFormatException e)
        {
          return otherwise;
        }
      }
    return otherwise;
  }
}
