// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.lang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/**
 * The state of one run: the term factory, the stack of strategy frames, the configuration table
 * that the options fill and the dynamic rules.
 */
public class Context
{
  /** Thrown by exit to end the run with its code; the host that started the run catches it. */
  public static class StrategoExit extends RuntimeException
  {
    public final int value;

    public StrategoExit(int value)
    {
      super("exit " + value);
      this.value = value;
    }
  }

  private final ITermFactory factory = new ITermFactory();
  private final List<String> frames = new ArrayList<>();
  private int depth;
  private int failureDepth;
  private final Map<IStrategoTerm, IStrategoTerm> config = new HashMap<>();
  private final Map<String, IStrategoTerm> dynamicRules = new HashMap<>();

  public ITermFactory getFactory()
  {
    return factory;
  }

  public void push(String name)
  {
    if (depth < frames.size())
      frames.set(depth, name);
    else
      frames.add(name);
    failureDepth = ++depth;
  }

  public void popOnSuccess()
  {
    failureDepth = --depth;
  }

  /** The frame stays readable in the trace until a later success at its depth. */
  public void popOnFailure()
  {
    depth--;
  }

  /** The frames down to the strategy that failed last, outermost first. */
  public String[] getTrace()
  {
    return frames.subList(0, Math.max(depth, failureDepth)).toArray(new String[0]);
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm term, Strategy[] sargs, IStrategoTerm[] targs)
  {
    switch (name)
    {
      case "SSL_get_constructor":
        return constructorOf(targs[0]);
      case "SSL_get_arguments":
        return argumentsOf(targs[0]);
      case "SSL_stacktrace_get_all_frame_names":
        List<IStrategoTerm> names = new ArrayList<>();
        for (int i = depth - 1; i >= 0; i--)
          names.add(factory.makeString(frames.get(i)));
        return factory.makeList(names);
      default:
        throw new UnsupportedOperationException("primitive " + name);
    }
  }

  /** The constructor name of an application; "" for a tuple, [] for a list, a leaf itself. */
  public IStrategoTerm constructorOf(IStrategoTerm term)
  {
    switch (term.getTermType())
    {
      case IStrategoTerm.APPL: return factory.makeString(((IStrategoAppl) term).getConstructor().getName());
      case IStrategoTerm.TUPLE: return factory.makeString("");
      case IStrategoTerm.LIST: return ITermFactory.EMPTY_LIST;
      default: return term;
    }
  }

  /** The subterms as a list; a list is its own argument list. */
  public IStrategoList argumentsOf(IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.LIST)
      return (IStrategoList) term;
    IStrategoTerm[] args = new IStrategoTerm[term.getSubtermCount()];
    for (int i = 0; i < args.length; i++)
      args[i] = term.getSubterm(i);
    return factory.makeList(args);
  }

  public void setConfig(IStrategoTerm key, IStrategoTerm value)
  {
    config.put(key, value);
  }

  /** The value stored under key, or null. */
  public IStrategoTerm getConfig(IStrategoTerm key)
  {
    return config.get(key);
  }

  public void setDynamicRule(IStrategoTerm name, IStrategoTerm key, IStrategoTerm value)
  {
    dynamicRules.put(name + " " + key, value);
  }

  /** The value of the rule stored under name and key, or null. */
  public IStrategoTerm lookupDynamicRule(IStrategoTerm name, IStrategoTerm key)
  {
    return dynamicRules.get(name + " " + key);
  }
}
