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

  TermReference constructorName;
  TermReference argument;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // On an annotation list: puts constructorName(argument) in front, an application named by the
    // string constructorName, so that delete_anno can later remove it by that name.
    if (constructorName.value == null || argument.value == null) return null;
    if (constructorName.value.getTermType() != IStrategoTerm.STRING) return null;
    IStrategoList annotations = Term.checkListTail(term);
    if (annotations == null) return null;
    IStrategoTerm annotation = termFactory.makeAppl(termFactory.makeConstructor(((IStrategoString)constructorName.value).stringValue(), 1), new IStrategoTerm[]{ argument.value });
    term = termFactory.makeListCons(annotation, annotations);
    return term;
  }
}
