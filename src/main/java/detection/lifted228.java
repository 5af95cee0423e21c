/*
 * Rewrites a non-empty list: transforms its head with transform$For$Detection_0_1 and
 * transformation, then advances the tail by that transformed value through
 * advance$Transformations_0_1. It rebuilds the list from the original head and the advanced tail.
 * Each of head, tail, transformed and advanced is a shared reference that is bound on first use or
 * must match its earlier value, so a mismatch with an earlier binding fails the whole strategy.
 * Every failing step returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted228 extends Strategy
{ 

  TermReference transformation;
  TermReference tail;
  TermReference transformed;
  TermReference head;
  TermReference advanced;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Empty lists and non-list terms fail at once.
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      if (head.value == null)
      { 
        head.value = ((IStrategoList)term).head();
      }
      else if (head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head()))
      {
        return null;
      }
      if (tail.value == null)
      { 
        tail.value = ((IStrategoList)term).tail();
      }
      else if (tail.value != ((IStrategoList)term).tail() && !tail.value.match(((IStrategoList)term).tail()))
      {
        return null;
      }
      if (head.value != null)
      {
        // The transformed head only feeds the tail's advancement; it never replaces the head in
        // the result.
        term = transform$For$Detection_0_1.instance.invoke(context, head.value, transformation.value);
        if (term != null)
        {
          if (transformed.value == null)
          { 
            transformed.value = term;
          }
          else if (transformed.value != term && !transformed.value.match(term))
          {
            return null;
          }
          if (tail.value != null)
          {
            term = advance$Transformations_0_1.instance.invoke(context, tail.value, transformed.value);
            if (term != null)
            {
              if (advanced.value == null)
              { 
                advanced.value = term;
              }
              else if (advanced.value != term && !advanced.value.match(term))
              {
                return null;
              }
              if (head.value != null && advanced.value != null)
              {
                // The advanced value must be a list to serve as the new tail, otherwise the
                // strategy fails.
                IStrategoList advancedList = Term.checkListTail(advanced.value);
                if (advancedList != null)
                {
                  // For [a, b] the result is [a | r], where r comes from advancing [b] with a's
                  // transformed form.
                  term = factory.makeListCons(head.value, advancedList);
                  return term;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
