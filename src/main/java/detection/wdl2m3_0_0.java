package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory _termFactory = context.getFactory();
    context.push("wdl2m3_0_0");
    IStrategoTerm t_13 = null;
    IStrategoConstructor t_12 = null;
    IStrategoTerm s_Name_2 = null;
    IStrategoTerm s_t_2_6 = null;
    IStrategoTerm s_t_7_2 = null;
    t_13 = term;
    t_12 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (detect._consEntity_4 == t_12) {
      s_t_2_6 = term.getSubterm(0);
      s_t_7_2 = term.getSubterm(1);
      // In an Entity the property list is the third child, while in EntityNoSuper it is the
      // second.
      s_Name_2 = term.getSubterm(2);
      term = s_Name_2;
      term = filter_1_0.instance.invoke(context, term, prop2m3_0_0.instance);
      if (term != null) {
        term = _termFactory.makeAppl(detect._consSubType_3, _termFactory.makeAppl(detect._consName_1, s_t_2_6), _termFactory.makeAppl(detect._consName_1, s_t_7_2), term);
        context.popOnSuccess();
        return term;
      }
      // The term is restored, but t_12 is still Entity, so no later check matches and the call
      // fails.
      term = t_13;
    }

    if (detect._consEntityNoSuper_3 == t_12) {
      s_t_2_6 = term.getSubterm(0);
      s_t_7_2 = term.getSubterm(1);
      term = s_t_7_2;
      term = filter_1_0.instance.invoke(context, term, prop2m3_0_0.instance);
      if (term != null) {
        term = _termFactory.makeAppl(detect._consType_2, _termFactory.makeAppl(detect._consName_1, s_t_2_6), term);
        context.popOnSuccess();
        return term;
      }
      term = t_13;
    }

    if (detect._consSessionEntity_3 != t_12) {
      context.popOnFailure();
      return null;
    }
    s_t_2_6 = term.getSubterm(0);
    s_t_7_2 = term.getSubterm(1);
    s_Name_2 = term.getSubterm(2);
    term = s_t_2_6;
    // A null from capitalize$First_0_0 aborts the conversion before any rebuilding is done.
    term = capitalize$First_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    s_t_2_6 = term;
    // The rebuilt term keeps all three children, but the EntityNoSuper case reads only the first
    // two, so SessionEntity(n, p, x) ends up as Type(Name(n'), filtered p) and x is dropped.
    term = _termFactory.makeAppl(detect._consEntityNoSuper_3, s_t_2_6, s_t_7_2, s_Name_2);
    term = invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
