// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds terms, reads them from ATerm text and writes them back (toString). Constructors are
 * interned by name and arity, so constructors compare with ==.
 */
public class ITermFactory
{
  /**
   * In Spoofax, ITermFactory is an interface implemented by factories such as TermFactory, while
   * this stub is a class that callers create with new; its constructor table is static, so
   * constructors made through different factory instances are the same objects.
   */
  private static final ConcurrentHashMap<String, Constructor> constructors = new ConcurrentHashMap<>();

  public static final IStrategoList EMPTY_LIST = new ListTerm(null, null, null);

  public IStrategoConstructor makeConstructor(String name, int arity)
  {
    return constructors.computeIfAbsent(name + "/" + arity, k -> new Constructor(name, arity));
  }

  public IStrategoTerm makeAppl(IStrategoConstructor constructor, IStrategoTerm... args)
  {
    if (args.length != constructor.getArity())
      throw new IllegalArgumentException("arity of " + constructor.getName() + " is " + constructor.getArity());
    return new Appl((Constructor) constructor, args.clone(), null);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... args)
  {
    return new Tuple(args.clone(), null);
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail)
  {
    return new ListTerm(head, tail, null);
  }

  public IStrategoList makeList(IStrategoTerm... elements)
  {
    return makeList(Arrays.asList(elements));
  }

  public IStrategoList makeList(List<IStrategoTerm> elements)
  {
    IStrategoList list = EMPTY_LIST;
    for (int i = elements.size() - 1; i >= 0; i--)
      list = makeListCons(elements.get(i), list);
    return list;
  }

  public IStrategoString makeString(String value)
  {
    return new Str(value, null);
  }

  public IStrategoInt makeInt(int value)
  {
    return new Int(value, null);
  }

  public IStrategoReal makeReal(double value)
  {
    return new Real(value, null);
  }

  /** The same term with the given annotations. */
  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations)
  {
    return ((AbstractTerm) term).withAnnotations(annotations);
  }

  /** A term of the same kind, constructor and annotations with other subterms. */
  public IStrategoTerm rebuild(IStrategoTerm term, IStrategoTerm[] children)
  {
    IStrategoTerm result;
    switch (term.getTermType())
    {
      case IStrategoTerm.APPL: result = makeAppl(((IStrategoAppl) term).getConstructor(), children); break;
      case IStrategoTerm.TUPLE: result = makeTuple(children); break;
      case IStrategoTerm.LIST: result = makeList(children); break;
      default: return term;
    }
    return annotateTerm(result, term.getAnnotations());
  }

  /** Reads one term in ATerm text. */
  public IStrategoTerm parseFromString(String text)
  {
    Reader reader = new Reader(text);
    IStrategoTerm term = reader.term();
    reader.skipSpace();
    if (reader.pos != text.length())
      throw reader.error("end of input expected");
    return term;
  }

  private static final class Constructor implements IStrategoConstructor
  {
    private final String name;
    private final int arity;

    Constructor(String name, int arity)
    {
      this.name = name;
      this.arity = arity;
    }

    public String getName()
    {
      return name;
    }

    public int getArity()
    {
      return arity;
    }

    @Override
    public String toString()
    {
      return name + "/" + arity;
    }
  }

  private abstract static class AbstractTerm implements IStrategoTerm
  {
    /** null when there are none. */
    final IStrategoList annotations;

    AbstractTerm(IStrategoList annotations)
    {
      this.annotations = annotations == null || annotations.isEmpty() ? null : annotations;
    }

    public IStrategoList getAnnotations()
    {
      return annotations == null ? EMPTY_LIST : annotations;
    }

    public int getSubtermCount()
    {
      return 0;
    }

    public IStrategoTerm getSubterm(int index)
    {
      throw new IndexOutOfBoundsException("no subterm " + index);
    }

    abstract IStrategoTerm withAnnotations(IStrategoList annotations);

    /** Same kind and same value, subterms and annotations aside. */
    abstract boolean sameShape(IStrategoTerm other);

    public boolean match(IStrategoTerm other)
    {
      if (this == other)
        return true;
      if (other == null || getTermType() != other.getTermType() || !sameShape(other)
          || getSubtermCount() != other.getSubtermCount())
        return false;
      for (int i = 0; i < getSubtermCount(); i++)
        if (!getSubterm(i).match(other.getSubterm(i)))
          return false;
      return getAnnotations().match(other.getAnnotations());
    }

    @Override
    public boolean equals(Object other)
    {
      return other instanceof IStrategoTerm && match((IStrategoTerm) other);
    }

    @Override
    public int hashCode()
    {
      return toString().hashCode();
    }

    @Override
    public String toString()
    {
      StringBuilder out = new StringBuilder();
      write(out);
      return out.toString();
    }

    abstract void writeBody(StringBuilder out);

    void write(StringBuilder out)
    {
      writeBody(out);
      if (annotations != null)
      {
        out.append('{');
        writeElements(out, annotations);
        out.append('}');
      }
    }

    static void writeElements(StringBuilder out, IStrategoList list)
    {
      for (IStrategoList l = list; !l.isEmpty(); l = l.tail())
      {
        if (l != list)
          out.append(',');
        ((AbstractTerm) l.head()).write(out);
      }
    }

    static void writeArguments(StringBuilder out, IStrategoTerm[] args)
    {
      for (int i = 0; i < args.length; i++)
      {
        if (i > 0)
          out.append(',');
        ((AbstractTerm) args[i]).write(out);
      }
    }
  }

  private static final class Appl extends AbstractTerm implements IStrategoAppl
  {
    private final Constructor constructor;
    private final IStrategoTerm[] args;

    Appl(Constructor constructor, IStrategoTerm[] args, IStrategoList annotations)
    {
      super(annotations);
      this.constructor = constructor;
      this.args = args;
    }

    public int getTermType()
    {
      return APPL;
    }

    public IStrategoConstructor getConstructor()
    {
      return constructor;
    }

    @Override
    public int getSubtermCount()
    {
      return args.length;
    }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      return args[index];
    }

    IStrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new Appl(constructor, args, annotations);
    }

    boolean sameShape(IStrategoTerm other)
    {
      return constructor == ((IStrategoAppl) other).getConstructor();
    }

    void writeBody(StringBuilder out)
    {
      out.append(constructor.getName()).append('(');
      writeArguments(out, args);
      out.append(')');
    }
  }

  private static final class Tuple extends AbstractTerm
  {
    private final IStrategoTerm[] args;

    Tuple(IStrategoTerm[] args, IStrategoList annotations)
    {
      super(annotations);
      this.args = args;
    }

    public int getTermType()
    {
      return TUPLE;
    }

    @Override
    public int getSubtermCount()
    {
      return args.length;
    }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      return args[index];
    }

    IStrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new Tuple(args, annotations);
    }

    boolean sameShape(IStrategoTerm other)
    {
      return true;
    }

    void writeBody(StringBuilder out)
    {
      out.append('(');
      writeArguments(out, args);
      out.append(')');
    }
  }

  private static final class ListTerm extends AbstractTerm implements IStrategoList
  {
    private final IStrategoTerm head;
    private final IStrategoList tail;
    private final int size;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations)
    {
      super(annotations);
      this.head = head;
      this.tail = tail;
      this.size = tail == null ? 0 : tail.getSubtermCount() + 1;
    }

    public int getTermType()
    {
      return LIST;
    }

    public IStrategoTerm head()
    {
      if (isEmpty())
        throw new IllegalStateException("head of an empty list");
      return head;
    }

    public IStrategoList tail()
    {
      if (isEmpty())
        throw new IllegalStateException("tail of an empty list");
      return tail;
    }

    public boolean isEmpty()
    {
      return tail == null;
    }

    @Override
    public int getSubtermCount()
    {
      return size;
    }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      IStrategoList list = this;
      for (int i = 0; i < index; i++)
        list = list.tail();
      return list.head();
    }

    IStrategoTerm withAnnotations(IStrategoList annotations)
    {
      if (isEmpty())
        return annotations.isEmpty() ? EMPTY_LIST : new ListTerm(null, null, annotations);
      return new ListTerm(head, tail, annotations);
    }

    boolean sameShape(IStrategoTerm other)
    {
      return true;
    }

    void writeBody(StringBuilder out)
    {
      out.append('[');
      writeElements(out, this);
      out.append(']');
    }
  }

  private static final class Str extends AbstractTerm implements IStrategoString
  {
    private final String value;

    Str(String value, IStrategoList annotations)
    {
      super(annotations);
      this.value = value;
    }

    public int getTermType()
    {
      return STRING;
    }

    public String stringValue()
    {
      return value;
    }

    IStrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new Str(value, annotations);
    }

    boolean sameShape(IStrategoTerm other)
    {
      return value.equals(((IStrategoString) other).stringValue());
    }

    void writeBody(StringBuilder out)
    {
      out.append('"');
      for (char c : value.toCharArray())
      {
        switch (c)
        {
          case '"': out.append("\\\""); break;
          case '\\': out.append("\\\\"); break;
          case '\n': out.append("\\n"); break;
          case '\t': out.append("\\t"); break;
          case '\r': out.append("\\r"); break;
          default: out.append(c);
        }
      }
      out.append('"');
    }
  }

  private static final class Int extends AbstractTerm implements IStrategoInt
  {
    private final int value;

    Int(int value, IStrategoList annotations)
    {
      super(annotations);
      this.value = value;
    }

    public int getTermType()
    {
      return INT;
    }

    public int intValue()
    {
      return value;
    }

    IStrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new Int(value, annotations);
    }

    boolean sameShape(IStrategoTerm other)
    {
      return value == ((IStrategoInt) other).intValue();
    }

    void writeBody(StringBuilder out)
    {
      out.append(value);
    }
  }

  private static final class Real extends AbstractTerm implements IStrategoReal
  {
    private final double value;

    Real(double value, IStrategoList annotations)
    {
      super(annotations);
      this.value = value;
    }

    public int getTermType()
    {
      return REAL;
    }

    public double realValue()
    {
      return value;
    }

    IStrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new Real(value, annotations);
    }

    boolean sameShape(IStrategoTerm other)
    {
      return value == ((IStrategoReal) other).realValue();
    }

    void writeBody(StringBuilder out)
    {
      out.append(value);
    }
  }

  /** A recursive-descent reader of ATerm text. */
  private final class Reader
  {
    private final String text;
    int pos;

    Reader(String text)
    {
      this.text = text;
    }

    IllegalArgumentException error(String message)
    {
      return new IllegalArgumentException(message + " at offset " + pos);
    }

    void skipSpace()
    {
      while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
        pos++;
    }

    boolean accept(char c)
    {
      skipSpace();
      if (pos < text.length() && text.charAt(pos) == c)
      {
        pos++;
        return true;
      }
      return false;
    }

    void expect(char c)
    {
      if (!accept(c))
        throw error("'" + c + "' expected");
    }

    List<IStrategoTerm> terms(char close)
    {
      List<IStrategoTerm> result = new ArrayList<>();
      if (accept(close))
        return result;
      do
        result.add(term());
      while (accept(','));
      expect(close);
      return result;
    }

    IStrategoTerm term()
    {
      skipSpace();
      if (pos >= text.length())
        throw error("term expected");
      char c = text.charAt(pos);
      IStrategoTerm term;
      if (c == '[')
      {
        pos++;
        term = makeList(terms(']'));
      }
      else if (c == '(')
      {
        pos++;
        term = makeTuple(terms(')').toArray(new IStrategoTerm[0]));
      }
      else if (c == '"')
        term = makeString(string());
      else if (c == '-' || Character.isDigit(c))
        term = number();
      else if (Character.isLetter(c) || c == '_')
      {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'*+".indexOf(text.charAt(pos)) >= 0))
          pos++;
        String name = text.substring(start, pos);
        List<IStrategoTerm> args = accept('(') ? terms(')') : new ArrayList<>();
        term = makeAppl(makeConstructor(name, args.size()), args.toArray(new IStrategoTerm[0]));
      }
      else
        throw error("unexpected '" + c + "'");
      if (accept('{'))
        term = annotateTerm(term, makeList(terms('}')));
      return term;
    }

    String string()
    {
      StringBuilder value = new StringBuilder();
      pos++;
      while (true)
      {
        if (pos >= text.length())
          throw error("unterminated string");
        char c = text.charAt(pos++);
        if (c == '"')
          return value.toString();
        if (c == '\\' && pos < text.length())
        {
          char e = text.charAt(pos++);
          value.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
        }
        else
          value.append(c);
      }
    }

    IStrategoTerm number()
    {
      int start = pos;
      if (text.charAt(pos) == '-')
        pos++;
      boolean real = false;
      while (pos < text.length())
      {
        char c = text.charAt(pos);
        if (c == '.' || c == 'e' || c == 'E' || (real && (c == '-' || c == '+')))
          real = true;
        else if (!Character.isDigit(c))
          break;
        pos++;
      }
      String number = text.substring(start, pos);
      try
      {
        return real ? makeReal(Double.parseDouble(number)) : makeInt(Integer.parseInt(number));
      }
      catch (NumberFormatException e)
      {
        throw error("bad number " + number);
      }
    }
  }
}
