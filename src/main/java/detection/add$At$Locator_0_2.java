package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  /**
   * Evaluates locator as an apath on the model and adds the term after each element it yields, in
   * that element's list; a located list gets the term in front. This is where the derivation
   * places an Addition: at the element it follows, or at the list when it goes first.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm locator, IStrategoTerm added)
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm model = original;
    IStrategoTerm located = apath_eval_0_1.instance.invoke(context, model, locator);
    if(located == null)
    {
      // When err returns a term, that term is used as the list of located terms below.
      located = err_0_1.instance.invoke(context, locator, detect.const31);
      if(located == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    if(located.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    // insert_all_before puts the term before each key, or at the end of a list that is itself a
    // key. The key for "after x" is the element following x, or x's list when x is its last.
    List<IStrategoTerm> keys = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)located; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm node = l.head();
      IStrategoTerm key;
      if(node.getTermType() == IStrategoTerm.LIST)
        key = ((IStrategoList)node).isEmpty() ? node : ((IStrategoList)node).head();
      else
      {
        key = keyAfter(model, node, true);
        if(key == null)
          key = keyAfter(model, node, false);
      }
      // A located term that is not a list element cannot get a neighbour.
      if(key == null)
      {
        context.popOnFailure();
        return null;
      }
      keys.add(key);
    }
    IStrategoTerm result = insert_all_before_0_2.instance.invoke(context, model, added, context.getFactory().makeList(keys));
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  /**
   * In the first list within term that holds node (the same object, or an equal term when
   * identical is false): the element after node, or the list itself when node is its last
   * element. null when no list holds node.
   */
  private static IStrategoTerm keyAfter(IStrategoTerm term, IStrategoTerm node, boolean identical)
  {
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm element = l.head();
        if(element == node || (!identical && element.match(node)))
          return l.tail().isEmpty() ? term : l.tail().head();
      }
      for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm key = keyAfter(l.head(), node, identical);
        if(key != null)
          return key;
      }
      return null;
    }
    for(int i = 0; i < term.getSubtermCount(); i++)
    {
      IStrategoTerm key = keyAfter(term.getSubterm(i), node, identical);
      if(key != null)
        return key;
    }
    return null;
  }
}
