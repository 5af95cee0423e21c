// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A strategy: invoke answers the rewritten term, or null for failure. Each subclass overrides the
 * one form that matches its strategy and term arguments.
 */
public abstract class Strategy
{
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1)
  {
    throw unsupported();
  }

  private UnsupportedOperationException unsupported()
  {
    return new UnsupportedOperationException(getClass().getName() + " is not called with these arguments");
  }
}
