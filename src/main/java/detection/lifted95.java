package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted95 extends Strategy
{ 

  TermReference q_74;
  TermReference r_74;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // On an annotation list: puts q_74(r_74) in front, an application named by the string q_74,
    // so that delete_anno can later remove it by that name.
    if (q_74.value == null || r_74.value == null) return null;
    if (q_74.value.getTermType() != IStrategoTerm.STRING) return null;
    IStrategoList annotations = Term.checkListTail(term);
    if (annotations == null) return null;
    IStrategoTerm annotation = termFactory.makeAppl(termFactory.makeConstructor(((IStrategoString)q_74.value).stringValue(), 1), new IStrategoTerm[]{ r_74.value });
    term = termFactory.makeListCons(annotation, annotations);
    return term;
  }
}
