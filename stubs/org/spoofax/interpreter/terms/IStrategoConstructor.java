// Stand-in for the Stratego runtime (not the real library): only what the detection code calls.
package org.spoofax.interpreter.terms;

public interface IStrategoConstructor
{
  String getName();

  int getArity();
}
