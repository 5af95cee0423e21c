// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ast2abox(|tables): the term as a box (S, H, V, HV), using the templates of the pretty-print
 * tables [PP-Table([PP-Entry(Path1("Cons"), [], box), ...]), ...]. A template's arity is its
 * highest hole Arg("n"); later tables override earlier ones, and within a table the first entry wins.
 */
public class ast2abox_0_1 extends Strategy
{
  public static ast2abox_0_1 instance = new ast2abox_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tables)
  {
    if (tables.getTermType() != IStrategoTerm.LIST)
      return null;
    Map<String, IStrategoTerm> templates = new HashMap<>(), byName = new HashMap<>();
    for (IStrategoList t = (IStrategoList) tables; !t.isEmpty(); t = t.tail())
    {
      if (!is(t.head(), "PP-Table", 1) || t.head().getSubterm(0).getTermType() != IStrategoTerm.LIST)
        continue;
      Map<String, IStrategoTerm> table = new HashMap<>(), tableByName = new HashMap<>();
      for (IStrategoList e = (IStrategoList) t.head().getSubterm(0); !e.isEmpty(); e = e.tail())
      {
        IStrategoTerm entry = e.head();
        // Only Path1 entries are read in this stub, so table entries whose path has selectors for
        // optional or list parts are skipped, unlike stratego-gpp, which uses them for those
        // subterms.
        if (entry.getTermType() != IStrategoTerm.APPL || !"PP-Entry".equals(name(entry)) || entry.getSubtermCount() < 2
            || !is(entry.getSubterm(0), "Path1", 1))
          continue;
        String cons = text(entry.getSubterm(0).getSubterm(0));
        IStrategoTerm box = entry.getSubterm(entry.getSubtermCount() - 1);
        table.putIfAbsent(cons + "/" + maxHole(box), box);
        tableByName.putIfAbsent(cons, box);
      }
      templates.putAll(table);
      byName.putAll(tableByName);
    }
    return new Converter(context.getFactory(), templates, byName).box(term, true);
  }

  private static final class Converter
  {
    final ITermFactory f;
    final Map<String, IStrategoTerm> templates, byName;

    Converter(ITermFactory f, Map<String, IStrategoTerm> templates, Map<String, IStrategoTerm> byName)
    {
      this.f = f;
      this.templates = templates;
      this.byName = byName;
    }

    IStrategoTerm s(String text)
    {
      return f.makeAppl(f.makeConstructor("S", 1), f.makeString(text));
    }

    IStrategoTerm h(int hs, List<IStrategoTerm> boxes)
    {
      IStrategoTerm opt = f.makeAppl(f.makeConstructor("SOpt", 2), f.makeAppl(f.makeConstructor("HS", 0)), f.makeString("" + hs));
      return f.makeAppl(f.makeConstructor("H", 2), f.makeList(opt), f.makeList(boxes));
    }

    /** The box of a term, or null when some application has no template. */
    IStrategoTerm box(IStrategoTerm t, boolean top)
    {
      List<IStrategoTerm> boxes = new ArrayList<>();
      switch (t.getTermType())
      {
        case IStrategoTerm.STRING:
          return s(f.makeString(((IStrategoString) t).stringValue()).toString());
        case IStrategoTerm.INT:
          return s(String.valueOf(((IStrategoInt) t).intValue()));
        case IStrategoTerm.REAL:
          return s(String.valueOf(((IStrategoReal) t).realValue()));
        case IStrategoTerm.TUPLE:
          boxes.add(s("("));
          for (int i = 0; i < t.getSubtermCount(); i++)
          {
            if (i > 0)
              boxes.add(s(","));
            if (!add(boxes, box(t.getSubterm(i), false)))
              return null;
          }
          boxes.add(s(")"));
          return h(0, boxes);
        case IStrategoTerm.LIST:
          for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail())
            if (!add(boxes, box(l.head(), false)))
              return null;
          return top ? f.makeAppl(f.makeConstructor("V", 2), ITermFactory.EMPTY_LIST, f.makeList(boxes)) : h(1, boxes);
        case IStrategoTerm.APPL:
          String cons = name(t);
          IStrategoTerm template = templates.get(cons + "/" + t.getSubtermCount());
          if (template == null && byName.containsKey(cons) && maxHole(byName.get(cons)) <= t.getSubtermCount())
            template = byName.get(cons);
          if (template == null)
          {
            System.err.println("Cannot rewrite to box: " + cons + "/" + t.getSubtermCount());
            return null;
          }
          return fill(template, t);
        default:
          return null;
      }
    }

    static boolean add(List<IStrategoTerm> boxes, IStrategoTerm box)
    {
      return box != null && boxes.add(box);
    }

    /** The template with its holes filled by the boxes of the children of t. */
    IStrategoTerm fill(IStrategoTerm template, IStrategoTerm t)
    {
      String kind = template.getTermType() == IStrategoTerm.APPL ? name(template) : "";
      if (is(template, "Arg", 1))
      {
        IStrategoTerm child = child(template, t);
        return child == null ? null : box(child, false);
      }
      if (is(template, "S", 1) || is(template, "KW", 1))
        return s(text(template.getSubterm(0)));
      if (!(kind.equals("H") || kind.equals("V") || kind.equals("HV")) || template.getSubtermCount() != 2
          || template.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      {
        System.err.println("Cannot rewrite to box: unsupported box " + template);
        return null;
      }
      List<IStrategoTerm> boxes = new ArrayList<>();
      for (IStrategoList l = (IStrategoList) template.getSubterm(1); !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm child = is(l.head(), "Arg", 1) ? child(l.head(), t) : null;
        if (child != null && child.getTermType() == IStrategoTerm.LIST)
        {
          for (IStrategoList e = (IStrategoList) child; !e.isEmpty(); e = e.tail())
            if (!add(boxes, box(e.head(), false)))
              return null;
        }
        else if (!add(boxes, fill(l.head(), t)))
          return null;
      }
      return f.makeAppl(((IStrategoAppl) template).getConstructor(), template.getSubterm(0), f.makeList(boxes));
    }

    /** The child of t that the hole Arg("n") names, or null. */
    static IStrategoTerm child(IStrategoTerm hole, IStrategoTerm t)
    {
      int n = index(hole);
      return n >= 1 && n <= t.getSubtermCount() ? t.getSubterm(n - 1) : null;
    }
  }

  /** The highest hole index in a template (0 when there is none). */
  static int maxHole(IStrategoTerm template)
  {
    if (is(template, "Arg", 1))
      return Math.max(0, index(template));
    int max = 0;
    if (template.getTermType() == IStrategoTerm.LIST)
      for (IStrategoList l = (IStrategoList) template; !l.isEmpty(); l = l.tail())
        max = Math.max(max, maxHole(l.head()));
    else
      for (int i = 0; i < template.getSubtermCount(); i++)
        max = Math.max(max, maxHole(template.getSubterm(i)));
    return max;
  }

  static int index(IStrategoTerm hole)
  {
    IStrategoTerm n = hole.getSubterm(0);
    if (n.getTermType() == IStrategoTerm.INT)
      return ((IStrategoInt) n).intValue();
    try
    {
      return Integer.parseInt(text(n).trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  static boolean is(IStrategoTerm t, String cons, int arity)
  {
    return t.getTermType() == IStrategoTerm.APPL && t.getSubtermCount() == arity && cons.equals(name(t));
  }

  static String name(IStrategoTerm t)
  {
    return ((IStrategoAppl) t).getConstructor().getName();
  }

  static String text(IStrategoTerm t)
  {
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : t.toString();
  }
}
