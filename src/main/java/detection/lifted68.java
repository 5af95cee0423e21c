/*
 * Walks the annotation list of an Att from head to tail and stops at the first Inverse whose Name
 * arguments match typeNameRef and attNameRef. The matching term is returned as it is, not rebuilt.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted68 extends Strategy
{ 

  TermReference typeNameRef;
  TermReference attNameRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds with an Att whose annotations hold Inverse(Name(typeNameRef), Name(attNameRef)),
    // i.e. the attribute that names type typeNameRef's attribute attNameRef as its inverse.
    if (typeNameRef.value == null || attNameRef.value == null)
      return null;
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl) term).getConstructor())
      return null;
    IStrategoTerm annos = term.getSubterm(2);
    // A third argument that is not a list fails instead of being scanned.
    if (annos.getTermType() != IStrategoTerm.LIST)
      return null;
    // An empty annotation list gives no match, so the strategy fails.
    for (IStrategoList l = (IStrategoList) annos; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm anno = l.head();
      // Other constructors, and Inverse annotations whose arguments are not Names, are skipped and
      // do not end the scan.
      if (anno.getTermType() == IStrategoTerm.APPL && detect._consInverse_2 == ((IStrategoAppl) anno).getConstructor()
          && isName(anno.getSubterm(0), typeNameRef.value) && isName(anno.getSubterm(1), attNameRef.value))
        return term;
    }
    return null;
  }

  /**
   * True only for a Name whose single argument is the same object as value or matches it
   * structurally. Any other term gives false.
   */
  private static boolean isName(IStrategoTerm name, IStrategoTerm value)
  {
    if (name.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl) name).getConstructor())
      return false;
    IStrategoTerm n = name.getSubterm(0);
    return n == value || n.match(value);
  }
}
