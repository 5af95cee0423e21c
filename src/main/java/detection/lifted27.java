package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted27 extends Strategy
{ 

  public static final lifted27 instance = new lifted27();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A List has many values, so it cannot be unique or an identifier: the Unique annotation that
    // "unique" and "id" convert to is removed. Fails (and prop2m3's try keeps the list) when
    // there is none.
    IStrategoTerm name = context.getFactory().makeString(detect._consUnique_0.getName());
    term = remove$Att$Ann_0_1.instance.invoke(context, term, name);
    if (term == null)
      return null;
    return term;
  }
}
