/*
 * Evaluates a query expression against a context term and returns the selected terms, a computed
 * value, or null when evaluation fails. The single invoke method tries one expression shape after
 * another inside the labelled block l1. A shape that yields a result breaks out of l1 with it in
 * term; a shape that does not apply puts the expression back into term and falls through to the
 * next test. Sub-expressions are evaluated by recursive calls to invoke, with the context node
 * passed as the third argument, and library strategies such as map, filter, collect_all and split
 * get the current context and operands through lifted objects that hold TermReference fields. A
 * frame pushed on the Context at entry is popped once on each exit: by popOnSuccess after l1, or
 * by popOnFailure just before each null return at the end.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

public class eval_0_1 extends Strategy 
{ 
  /**
   * Shared instance that callers use instead of constructing the strategy; invoke keeps no
   * per-call state in fields, so one instance serves every evaluation, including the recursive
   * ones.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * Takes the expression as term and the context node as ref_contextTerm, which may be null; the
   * result is the evaluated term, or null on failure, and failure of a nested invoke is seen as a
   * null return.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_contextTerm) 
  {
    ITermFactory termFactory = context.getFactory();
    // The context is boxed so the same reference can be handed to the lifted helper objects;
    // contextTerm.value stays null when no context was given, and many cases below then skip their
    // success path.
    TermReference contextTerm = new TermReference(ref_contextTerm);
    // The frame pushed here must be popped exactly once: popOnSuccess at the bottom for results
    // leaving l1, popOnFailure before each return null, so any new exit path has to pop too.
    context.push("eval_0_1");
    // Kept so the Step case can put the expression back after a partial match or a failed
    // sub-evaluation, because term is overwritten by every intermediate result.
    IStrategoTerm original_term = term;
    IStrategoTerm k_169 = null;
    TermReference l_169 = new TermReference();
    IStrategoTerm m_169 = null;
    
    // Leaving l1 by break means success with the current term; falling off its end also reaches
    // popOnSuccess, which only the Literal, raw string and raw int paths and the final
    // one-argument string-length path do.
    l1:{
      l2:{
        if(term.getTermType() == IStrategoTerm.APPL)
        {
          // A Step with two subterms is evaluated left to right: the first subterm selects against
          // the current context, and the second is applied to what it produced.
          if(detect._consStep_2 == ((IStrategoAppl)term).getConstructor())
          {
            k_169 = term.getSubterm(0);
            
            // l_169 is created empty just above, so this first test binds the second subterm; the
            // bound reference is what the lifted271 object reads while map visits each element.
            if(l_169.value == null)
              l_169.value = term.getSubterm(1);
            else if(l_169.value != term.getSubterm(1) && !l_169.value.match(term.getSubterm(1)))
              break l2;
            
            // Recursive evaluation of the first subterm against the same context; a null result
            // skips to the restore below, and the Step fails as a whole.
            term = invoke(context, k_169, contextTerm.value);
            
            if(term != null)
            {
              IStrategoTerm c_169;
              
              c_169 = term;
              
              // The intermediate result decides the route: a list is treated as a node set and
              // each element is processed separately, anything else becomes the single context of
              // the second subterm.
              term = is_list_0_0.instance.invoke(context, term);
              
              if(term != null)
              {
                lifted271 l_2_1_0 = new lifted271();
                
                l_2_1_0.expression = l_169;
                
                // map applies lifted271 to each list element and fails as a whole if any element
                // fails, which sends control to the restore below rather than out of l1.
                term = map_1_0.instance.invoke(context, term, l_2_1_0);
                
                if(term != null)
                {
                  // concat flattens the per-element results into one list, so each mapped result
                  // has to be a list; for example results [a] and [b, c] give [a, b, c].
                  term = concat_0_0.instance.invoke(context, term);
                  
                  if(term != null)
                    break l1;
                }
              }
              else
              {
                // The is_list test left null in term, so the non-list result saved in c_169 is put
                // back and used as the new context.
                term = c_169;
                
                m_169 = c_169;
                
                if(l_169.value != null)
                {
                  // The second subterm is evaluated with the first subterm's result as its
                  // context, which chains single-value steps without wrapping them in lists.
                  term = invoke(context, l_169.value, m_169);
                  
                  if(term != null)
                    break l1;
                }
              }
            }
          }
        }
      }
        
      // Every later test starts from the untouched expression, whether the Step case did not match
      // or matched and then failed.
      term = original_term;
      
      IStrategoTerm a_169 = term;
  
      IStrategoConstructor cons_a_169 = 
        term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
        
      // A root path yields the context as a one-element list; with no context it does not match
      // and the next tests see the expression unchanged.
      if(cons_a_169 == detect._consRootPath_0)
      {
        if(contextTerm.value != null)
        {
          term = termFactory.makeListCons(contextTerm.value, (IStrategoList)detect.constNil0); 
          
          break l1;
        }
        else
          term = a_169;
      }
      
      // An absolute path evaluates its only subterm against the same context, without moving to
      // any root node first.
      if(cons_a_169 == detect._consAbsPath_1)
      {
        IStrategoTerm h_169 = null;
        
        h_169 = term.getSubterm(0);
        
        term = invoke(context, h_169, contextTerm.value);
        
        if(term != null)
          break l1;
        else
          term = a_169;
      }
      
      // A forward step is dispatched on its axis, the first subterm; this block handles only the
      // self axis, and other axes fall through to the blocks below.
      if(cons_a_169 == detect._consFwdStep_2)
      {
        IStrategoTerm d_169 = null;
       
        IStrategoTerm t_169;
        
        t_169 = term.getSubterm(0);
        
        if(t_169.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consAxisSelf_0 == ((IStrategoAppl)t_169).getConstructor())
          {
            d_169 = term.getSubterm(1);
            
            term = invoke(context, d_169, contextTerm.value);
            
            // A failing node test on the self axis still ends the evaluation, returning the empty
            // list instead of failure; for example an IntTest against the string "x" gives [].
            if(term == null)
            {
              term = detect.constNil0;
              
              break l1;
            }
            else
            {
              // On success the single result is wrapped, so a Wildcard test with context C gives
              // [C], matching the list shape that Step expects from axis results.
              term = termFactory.makeListCons(term, (IStrategoList)detect.constNil0);
              
              break l1;
            }
          }
        }
        else
          term = a_169;
      }
     
      // At this point term is again the original expression, because the self block either broke
      // out of l1 or left term unchanged.
      IStrategoTerm j_168 = term;
        
      TermReference x_168 = new TermReference();
      
      // Descendant axis: the node test from the second subterm is bound into x_168 for lifted272,
      // which map applies to each element of the context.
      l3:{
        if(j_168.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consFwdStep_2 == ((IStrategoAppl)j_168).getConstructor())
          {
            IStrategoTerm t_168;
            
            t_168 = j_168.getSubterm(0);
            
            if(t_168.getTermType() == IStrategoTerm.APPL)
            {
              if(detect._consAxisDescendant_0 == ((IStrategoAppl)t_168).getConstructor())
              {
                if(x_168.value == null)
                  x_168.value = j_168.getSubterm(1);
                else if(x_168.value != j_168.getSubterm(1) && !x_168.value.match(j_168.getSubterm(1)))
                  break l3;
                
                // Without a context the axis has nothing to traverse and the block falls through;
                // map also fails when the context is not a list, with the same effect.
                if(contextTerm.value != null)
                {
                  term = contextTerm.value;
                  
                  lifted272 l_2_2_0 = new lifted272();
                  
                  l_2_2_0.expression = x_168;
                  
                  // The per-element results of lifted272 are flattened by concat in the same way
                  // as in the Step case above.
                  term = map_1_0.instance.invoke(context, term, l_2_2_0);
                  
                  if(term != null)
                  {
                    term = concat_0_0.instance.invoke(context, term);
                    
                    if(term != null)
                      break l1;
                  }
                }
              }
            }
          }
        }
      }
      
      term = j_168;
      
      IStrategoTerm x_167 = term;
      
      TermReference y_167 = new TermReference();
      
      // Descendant-or-self axis: the node test is bound into y_167, and the whole context term is
      // searched by collect_all with lifted274.
      l4:{
        if(x_167.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consFwdStep_2 == ((IStrategoAppl)x_167).getConstructor())
          {
            IStrategoTerm t_167;
            
            t_167 = x_167.getSubterm(0);
            
            if(t_167.getTermType() == IStrategoTerm.APPL)
            {
              if(detect._consAxisDescendantOrSelf_0 == ((IStrategoAppl)t_167).getConstructor())
              {
                if(y_167.value == null)
                  y_167.value = x_167.getSubterm(1);
                else if(y_167.value != x_167.getSubterm(1) && !y_167.value.match(x_167.getSubterm(1)))
                  break l4;
                
                if(contextTerm.value != null)
                {
                  term = contextTerm.value;
                  
                  lifted274 l_2_3_0 = new lifted274();
                  
                  l_2_3_0.expression = y_167;
                  
                  // collect_all returns its collected matches as a list, so the list shape of axis
                  // results holds; a null result falls through to the next axis test.
                  term = collect_all_1_0.instance.invoke(context, term, l_2_3_0);
                  
                  if(term != null)
                    break l1;
                }
              }
            }
          }
        }
      }
      
      term = x_167;
      
      IStrategoTerm f_167 = term;
      
      TermReference u_167 = new TermReference();
      
      // Child axis: the node test in u_167 is applied to the direct arguments of the context term,
      // and the arguments that pass are kept.
      l5:{
        if(f_167.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consFwdStep_2 == ((IStrategoAppl)f_167).getConstructor())
          {
            IStrategoTerm t_167;
            
            t_167 = f_167.getSubterm(0);
            
            if(t_167.getTermType() == IStrategoTerm.APPL)
            {
              if(detect._consAxisChild_0 == ((IStrategoAppl)t_167).getConstructor())
              {
                if(u_167.value == null)
                  u_167.value = f_167.getSubterm(1);
                else if(u_167.value != f_167.getSubterm(1) && !u_167.value.match(f_167.getSubterm(1)))
                  break l5;
                
                if(contextTerm.value != null)
                {
                  IStrategoTerm g_167 = contextTerm.value;
                  
                  // SSL_get_arguments yields the subterms of the context as a list, so filter in
                  // the next step works on the children in their order.
                  term = context.invokePrimitive("SSL_get_arguments", g_167, Term.NO_STRATEGIES, new IStrategoTerm[]{g_167});
                  
                  lifted275 l_2_4_0 = new lifted275();
                  
                  l_2_4_0.expression = u_167;
                  
                  // filter keeps the children for which lifted275 succeeds and drops the rest, so
                  // a context with no matching child gives the empty list rather than failure.
                  term = filter_1_0.instance.invoke(context, term, l_2_4_0);
 
                  if(term != null)
                    break l1;
                }
              }
            }
          }
        }
      }
      
      term = f_167;
      
       IStrategoTerm i_167 = term;
  
      IStrategoConstructor cons_i_167 = 
        term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
        
      // Annotation axis: the node test is evaluated with the annotation list of the context as its
      // context, and the block always ends evaluation, with an empty list on any failure.
      if(cons_i_167 == detect._consFwdStep_2)
      {
        IStrategoTerm n_168 = null;
        
        IStrategoTerm t_168;
        
        t_168 = term.getSubterm(0);
        
        if(t_168.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consAxisAnnotation_0 == ((IStrategoAppl)t_168).getConstructor())
          {
            n_168 = term.getSubterm(1);
          
            IStrategoTerm b_169 = term;
           
            // With a null context the annotation check is skipped, and the get_annotations step
            // below is skipped too, so the result becomes the empty list.
            if(contextTerm.value != null)
            {
              term = contextTerm.value;
              
              IStrategoTerm w_169 = term;
              
              // has_annos fails when the context carries no annotations; that case is cut short
              // with an empty result before any annotation is read.
              term = has_annos_0_0.instance.invoke(context, term);
              
              if(term == null)
              {
                term = w_169;
                
                term =  detect.constNil0;
                
                break l1;
              }
            }
            
            term = b_169;
            
            IStrategoTerm r_168 = null;
       
            term = n_168;
            
            r_168 = n_168;
            
            if(contextTerm.value != null)
            {
              // The annotations come back as a list term, and that list rather than a single
              // annotation is the context for the node test.
              term = get_annotations_0_0.instance.invoke(context, contextTerm.value);
              
              if(term != null)
              {
                // The node test in n_168 runs against the annotation list; its result is wrapped
                // as a one-element list so callers receive the usual node-set shape.
                term = invoke(context, r_168, term);
              
                if(term != null)
                {
                  term = termFactory.makeListCons(term, (IStrategoList) detect.constNil0);
                  
                  break l1;
                }
              }
            }
            
            // Reached when get_annotations or the node test fails, or when there is no context;
            // each of these gives [] rather than failure.
            term =  detect.constNil0;          
            
            break l1;
          }
        }
        else
          term = i_167;
      }
      
      // Indexed child axis: the axis carries a position in its own subterm, and the step picks one
      // argument of the context by that position.
      if(cons_i_167 == detect._consFwdStep_2)
      {
        IStrategoTerm g_168 = null;
        
        IStrategoTerm h_168 = null;
        
        IStrategoTerm o_168 = term.getSubterm(0);
          
        if(o_168.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consAxisChildIndexed_1 == ((IStrategoAppl)o_168).getConstructor())
          {
            g_168 = o_168.getSubterm(0);
            
            if(contextTerm.value != null) 
            {
              IStrategoTerm x_168_ = contextTerm.value;
                
              // The argument list is fetched before the position is converted, so the same list is
              // used both for the lookup and for building the tuple below.
              h_168 = context.invokePrimitive("SSL_get_arguments", x_168_, Term.NO_STRATEGIES, new IStrategoTerm[]{x_168_});
                            
              // make_int turns the position subterm into the integer used for the lookup; if it
              // fails, the block returns the empty list.
              term = make_int_0_0.instance.invoke(context, g_168);
              
              if(term != null)
              {
                // index takes a pair of position and list, so the converted position comes first
                // and the argument list second.
                term = termFactory.makeTuple(new IStrategoTerm[]{term, h_168});
                
                // An out-of-range position makes index fail, and the result is then [] instead of
                // a failure of the whole evaluation.
                term = index_0_0.instance.invoke(context, term);
                
                if(term != null)
                {
                  term = termFactory.makeListCons(term, (IStrategoList)detect.constNil0);
                  
                  break l1;
                }
              }
              
              term = detect.constNil0;
              
              break l1;
            }
          }
        }
        else
          term = i_167;
      }
      
      IStrategoTerm g_167 = term;
      
      IStrategoTerm f_168 =  null;
      
      TermReference e_167 = new TermReference();
      
      // Predicate: the first subterm is evaluated against the context, and its result is filtered
      // by lifted281, which reads the condition bound into e_167.
      l6:{
        if(g_167.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consPredicate_2 == ((IStrategoAppl)g_167).getConstructor())
          {
            f_168 = g_167.getSubterm(0);
            
            if(e_167.value == null)
              e_167.value = g_167.getSubterm(1);
            else if(e_167.value != g_167.getSubterm(1) && !e_167.value.match(g_167.getSubterm(1)))
              break l6;
   
            // The selected value has to be a list for filter; a failure here or in filter falls
            // through, and the Predicate then fails at the final Call check.
            term = invoke(context, f_168, contextTerm.value);
            
            if(term != null)
            {
              lifted281 l_2_5 = new lifted281();
              
              l_2_5.expression = e_167;
              
              term = filter_1_0.instance.invoke(context, term, l_2_5);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = g_167;
      
      IStrategoTerm h_167 = term;
  
      IStrategoConstructor cons_h_167 = 
        term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
        
      // Name test: matches when the constructor of the context equals the name in the first
      // subterm, and then yields the context itself.
      if(cons_h_167 == detect._consNameTest_1)
      {
        IStrategoTerm y_167_ = null;
        
        y_167_ = term.getSubterm(0);
        
        if(contextTerm.value != null)
        {
          IStrategoTerm z_167 = contextTerm.value;
          
          term = z_167;
          
          // SSL_get_constructor is applied to the context term; the comparison below accepts the
          // same object or a term that match reports as equal.
          IStrategoTerm a_168 = context.invokePrimitive("SSL_get_constructor", z_167, Term.NO_STRATEGIES, new IStrategoTerm[]{z_167}); 
    
          if(a_168 == y_167_ || y_167_.match(a_168))
            break l1;
        }
        
        term = h_167;
      }
      
      // Wildcard accepts any non-null context and returns it unchanged.
      if(cons_h_167 == detect._consWildcard_0)
      {
        if(contextTerm.value != null)
        {
          term = contextTerm.value;
          
          break l1;
        }
        else
          term = h_167;
      }
      
      // Constructor-application test: succeeds with the context only when it is none of string,
      // int, tuple or list; each failed type test restores the context before the next one runs.
      if(cons_h_167 == detect._consConsTest_0)
      {
        if(contextTerm.value != null)
        {
          term = contextTerm.value;
          
          IStrategoTerm k_167 = term;
          
          term = is_string_0_0.instance.invoke(context, term);
          
          if(term == null)
          {
            term = k_167;
            
            IStrategoTerm k_167_ = term;
            
            term = is_int_0_0.instance.invoke(context, term);
            
            if(term == null)
            {
              term = k_167_;
              
              IStrategoTerm k_167__ = term;
              
              term = is_tuple_0_0.instance.invoke(context, term);
              
              if(term == null)
              {
                term = k_167__;
                
                IStrategoTerm k_167___ = term;
                
                term = is_list_0_0.instance.invoke(context, term);
                
                if(term == null)
                {
                  term = k_167___;
                  
                  // Every type test failed here, so the context is taken to be a constructor
                  // application and returned; a matching type test instead leads to the restore
                  // below.
                  break l1;
                }
              }
            }
          }
        }
        
        term = h_167;
      }
      
      // Annotation test: the result is whatever has_annotation returns for the context; a null
      // context or a failed check falls through.
      if(cons_h_167 == detect._consAnnotationTest_0)
      {
        if(contextTerm.value != null)
        {
          term = has_annotation_0_0.instance.invoke(context, contextTerm.value);
          
          if(term != null)
            break l1;
        }
        
        term = h_167;
      }
      
      // The list, tuple, string and int tests below share one pattern: run the library type test
      // on the context and return its result on success.
      if(cons_h_167 == detect._consListTest_0)
      {
        if(contextTerm.value != null)
        {
          term = is_list_0_0.instance.invoke(context, contextTerm.value);
          
          if(term != null)
            break l1;
        }
        
        term = h_167;
      }
      
      if(cons_h_167 == detect._consTupleTest_0)
      {
        if(contextTerm.value != null)
        {
          term = is_tuple_0_0.instance.invoke(context, contextTerm.value);
          
          if(term != null)
            break l1;
        }
        
        term = h_167;
      }
      
      if(cons_h_167 == detect._consStringTest_0)
      {
        if(contextTerm.value != null)
        {
          term = is_string_0_0.instance.invoke(context, contextTerm.value);
          
          if(term != null)
            break l1;
        }
        
        term = h_167;
      }
      
      if(cons_h_167 == detect._consIntTest_0)
      {
        if(contextTerm.value != null)
        {
          term = is_int_0_0.instance.invoke(context, contextTerm.value);
          
          if(term != null)
            break l1;
        }
        
        term = h_167;
      }
  
      // Binary comparisons start here; each binds its two operands into references that the lifted
      // objects read together with the shared context.
      IStrategoTerm f_166 =  term;
      
      TermReference l_167 = new TermReference();
      
      TermReference m_167 = new TermReference();

      // Equality: both operands are evaluated by the lifted objects against the same context, and
      // the pair of values is passed to eq.
      l7:{
        if(f_166.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consEq_2 == ((IStrategoAppl)f_166).getConstructor())
          {
            if(l_167.value == null)
              l_167.value = f_166.getSubterm(0);
            else if(l_167.value != f_166.getSubterm(0) && !l_167.value.match(f_166.getSubterm(0)))
              break l7;
            
            if(m_167.value == null)
              m_167.value = f_166.getSubterm(1);
            else if(m_167.value != f_166.getSubterm(1) && !m_167.value.match(f_166.getSubterm(1)))
              break l7;
            
            lifted282 l_283_3 = new lifted282();
            
            l_283_3.operand = l_167;
            
            l_283_3.contextTerm = contextTerm;
            
            lifted283 l_282_4 = new lifted283();
            
            l_282_4.operand = m_167;
            
            l_282_4.contextTerm = contextTerm;
       
            // split applies the two lifted objects to the Eq term and returns the pair of their
            // results; it fails if either operand fails.
            term = split_2_0.instance.invoke(context, f_166, l_283_3, l_282_4);
            
            if(term != null)
            {
              // eq succeeds only when the two values are equal terms, so Eq with operand values 3
              // and 3 succeeds and with 3 and 4 falls through.
              term = eq_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = f_166;
      
      IStrategoTerm e_166 =  term;
      
      TermReference f_165 = new TermReference();
      TermReference g_165 = new TermReference();

      // Inequality is built from the same split and eq, with the outcome of eq inverted.
      l8:{
        if(e_166.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consNeq_2 == ((IStrategoAppl)e_166).getConstructor())
          {
            if(f_165.value == null)
              f_165.value = e_166.getSubterm(0);
            else if(f_165.value != e_166.getSubterm(0) && !f_165.value.match(e_166.getSubterm(0)))
              break l8;
            
            if(g_165.value == null)
              g_165.value = e_166.getSubterm(1);
            else if(g_165.value != e_166.getSubterm(1) && !g_165.value.match(e_166.getSubterm(1)))
              break l8;
             
            lifted284 l_285_3 = new lifted284();
            l_285_3.operand = f_165;
            
            l_285_3.contextTerm = contextTerm;
            
            lifted285 l_284_4 = new lifted285();
            l_284_4.operand = g_165;
            l_284_4.contextTerm = contextTerm;
         
            term = split_2_0.instance.invoke(context, e_166, l_285_3, l_284_4);
            
            if(term != null)
            {
              IStrategoTerm e_166_ = term;
            
              // When eq fails the operands differ, and the pair of values becomes the result; when
              // eq succeeds the block falls through, and the Neq term fails at the final Call
              // check.
              term = eq_0_0.instance.invoke(context, term);
            
              if(term == null)
              {
                term = e_166_;
              
                break l1;
              }
            }
          }
        }
      }
      
      term = e_166;
      
      IStrategoTerm e_165 =  term;
      TermReference h_165 = new TermReference();
      TermReference b_165 = new TermReference();


      // Greater-than follows the Eq pattern with gt on the evaluated pair, which needs numeric
      // values; for example values 5 and 2 succeed.
      l9:{
        if(e_165.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consGt_2 == ((IStrategoAppl)e_165).getConstructor())
          {
            if(h_165.value == null)
              h_165.value = e_165.getSubterm(0);
            else if(h_165.value != e_165.getSubterm(0) && !h_165.value.match(e_165.getSubterm(0)))
              break l9;
            
            if(b_165.value == null)
              b_165.value = e_165.getSubterm(1);
            else if(b_165.value != e_165.getSubterm(1) && !b_165.value.match(e_165.getSubterm(1)))
              break l9;
            
            lifted288 l_290_3  = new lifted288();
            
            l_290_3.operand = h_165;
            
            l_290_3.contextTerm = contextTerm;
            
            lifted290 l_289_4 = new lifted290();
            
            l_289_4.operand = b_165;
            
            l_289_4.contextTerm = contextTerm;
            
            term = split_2_0.instance.invoke(context, e_165, l_290_3, l_289_4);
            
            if(term != null)
            {
              term = gt_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = e_165;
      
       IStrategoTerm l_166 =  term;
      TermReference r_166 = new TermReference();
      TermReference t_166 = new TermReference();
    
      // Greater-or-equal: same split of both operands against the context, then geq on the pair.
      l10:{
        if(l_166.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consGeq_2 == ((IStrategoAppl)l_166).getConstructor())
          {
            if(r_166.value == null)
              r_166.value = l_166.getSubterm(0);
            else if(r_166.value != l_166.getSubterm(0) && !r_166.value.match(l_166.getSubterm(0)))
              break l10;
            
            if(t_166.value == null)
              t_166.value = l_166.getSubterm(1);
            else if(t_166.value != l_166.getSubterm(1) && !t_166.value.match(l_166.getSubterm(1)))
              break l10;
            
            lifted291 l_292_3 = new lifted291();
            
            l_292_3.operand = r_166;
            
            l_292_3.contextTerm = contextTerm;
            
            lifted292 l_291_4 = new lifted292();
            
            l_291_4.operand = t_166;
            
            l_291_4.contextTerm = contextTerm;
           
            term = split_2_0.instance.invoke(context, l_166, l_292_3, l_291_4);
            
            if(term != null)
            {
              term = geq_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = l_166;
      
      IStrategoTerm n_166 =  term;
      TermReference p_166 =  new TermReference();
      TermReference m_166 =  new TermReference();
      // Less-than: both operands evaluated through split, then lt on the pair.
      l11:{
        if(n_166.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consLt_2 == ((IStrategoAppl)n_166).getConstructor())
          {
            if(p_166.value == null)
              p_166.value = n_166.getSubterm(0);
            else if(p_166.value != n_166.getSubterm(0) && !p_166.value.match(n_166.getSubterm(0)))
              break l11;
            
            if(m_166.value == null)
              m_166.value = n_166.getSubterm(1);
            else if(m_166.value != n_166.getSubterm(1) && !m_166.value.match(n_166.getSubterm(1)))
              break l11;
 
            lifted293 l_298_3 = new lifted293();
            
            l_298_3.operand = p_166;
            
            l_298_3.contextTerm = contextTerm;
            
            lifted298 l_293_4 = new lifted298();
            
            l_293_4.operand = m_166;
            
            l_293_4.contextTerm = contextTerm;
           
            term = split_2_0.instance.invoke(context, n_166, l_298_3, l_293_4);
            
            if(term != null)
            {
              term = lt_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = n_166;
      
      IStrategoTerm q_166 =  term;
      TermReference l_166_ =  new TermReference();
      TermReference o_166 =  new TermReference();
      // Less-or-equal: both operands evaluated through split, then leq on the pair.
      l12:{
        if(q_166.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consLeq_2 == ((IStrategoAppl)q_166).getConstructor())
          {
            if(l_166_.value == null)
              l_166_.value = q_166.getSubterm(0);
            else if(l_166_.value != q_166.getSubterm(0) && !l_166_.value.match(q_166.getSubterm(0)))
              break l12;
            
            if(o_166.value == null)
              o_166.value = q_166.getSubterm(1);
            else if(o_166.value != q_166.getSubterm(1) && !o_166.value.match(q_166.getSubterm(1)))
              break l12;
            
            lifted317 l_344_3 = new lifted317();
            
            l_344_3.operand = l_166_;
            
            l_344_3.contextTerm = contextTerm;
            
            lifted344 l_317_4 = new lifted344();
            
            l_317_4.operand = o_166;
            
            l_317_4.contextTerm = contextTerm;

            term = split_2_0.instance.invoke(context, q_166, l_344_3, l_317_4);
            
            if(term != null)
            {
              term = leq_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = q_166;
      
      IStrategoTerm t_165 =  term;
      
      IStrategoConstructor cons_t_165 = 
        term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
        
      // Or evaluates its left side first and uses the right side only when the left fails; the
      // result is that of the first side to succeed.
      if(cons_t_165 == detect._consOr_2)
      {
        IStrategoTerm e_166_ =  null;
        IStrategoTerm h_166 =  null;
       
        e_166_ = term.getSubterm(0);
        
        h_166 = term.getSubterm(1);
        
        term = invoke(context, e_166_, contextTerm.value); 
        
        if(term != null)
          break l1;
        else
        {
          // The right side sees the original context, not anything from the failed left
          // evaluation.
          term = invoke(context, h_166, contextTerm.value);
          
          if(term != null)
            break l1;
        }
        
        term = t_165;
      }
      
      // And chains its operands: the right side is evaluated with the left side's result as its
      // context, so the result comes from the right side, not a boolean.
      if(cons_t_165 == detect._consAnd_2)
      {
        IStrategoTerm x_165 =  null;
        IStrategoTerm y_165 =  null;
       
        x_165 = term.getSubterm(0);
        
        y_165 = term.getSubterm(1);
        
        term = invoke(context, x_165, contextTerm.value); 
        
        if(term != null)
        {
          term = invoke(context, y_165, term); 
          
          if(term != null)
            break l1;
        }
        
        // Reached when either side fails; t_165 is still the And term, and it is left to fail at
        // the final Call check.
        term = t_165;
      }
      
      TermReference q_165 =  new TermReference();
      TermReference s_165 =  new TermReference();
      // Subtraction: the two operands are evaluated by split against the context, and subt is
      // applied to the pair of values.
      l13:{
        if(t_165.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consMinus_2 == ((IStrategoAppl)t_165).getConstructor())
          {
            if(q_165.value == null)
              q_165.value = t_165.getSubterm(0);
            else if(q_165.value != t_165.getSubterm(0) && !q_165.value.match(t_165.getSubterm(0)))
              break l13;
            
            if(s_165.value == null)
              s_165.value = t_165.getSubterm(1);
            else if(s_165.value != t_165.getSubterm(1) && !s_165.value.match(t_165.getSubterm(1)))
              break l13;
 
            lifted362 l_364_3 = new lifted362();
            
            l_364_3.operand = q_165;
            
            l_364_3.contextTerm = contextTerm;
            
            lifted364 l_362_4 = new lifted364();
            
            l_362_4.operand = s_165;
            
            l_362_4.contextTerm = contextTerm;
           
            term = split_2_0.instance.invoke(context, t_165, l_364_3, l_362_4);
            
            if(term != null)
            {
              term = subt_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = t_165;
      
      TermReference l_165 =  new TermReference();
      l14:{
        if(t_165.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consUMinus_1 == ((IStrategoAppl)t_165).getConstructor())
          {
            if(l_165.value == null)
              l_165.value = t_165.getSubterm(0);
            else if(l_165.value != t_165.getSubterm(0) && !l_165.value.match(t_165.getSubterm(0)))
              break l14;
           
            // Unary minus also goes through subt; its left value comes from the shared lifted365
            // instance, and only the right side is bound to the operand and context.
            lifted365 l_369_3 = lifted365.instance;
                        
            lifted369 l_365_4 = new lifted369();
            
            l_365_4.operand = l_165;
            
            l_365_4.contextTerm = contextTerm;
           
            term = split_2_0.instance.invoke(context, t_165, l_369_3, l_365_4);
            
            if(term != null)
            {
              term = subt_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = t_165;
      
      TermReference b_165_ =  new TermReference();
      TermReference g_165_ =  new TermReference();
      // Addition, multiplication, division, modulo and union below all use this shape: bind both
      // operands, evaluate them with split, then apply the matching library operation to the pair.
      l15:{
        if(t_165.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consPlus_2 == ((IStrategoAppl)t_165).getConstructor())
          {
            if(b_165_.value == null)
              b_165_.value = t_165.getSubterm(0);
            else if(b_165_.value != t_165.getSubterm(0) && !b_165_.value.match(t_165.getSubterm(0)))
              break l15;
            
            if(g_165_.value == null)
              g_165_.value = t_165.getSubterm(1);
            else if(g_165_.value != t_165.getSubterm(1) && !g_165_.value.match(t_165.getSubterm(1)))
              break l15;
 
            lifted372 l_379_3 = new lifted372();
            
            l_379_3.operand = b_165_;
            
            l_379_3.contextTerm = contextTerm;
            
            lifted379 l_372_4 = new lifted379();
            
            l_372_4.operand = g_165_;
            
            l_372_4.contextTerm = contextTerm;
           
            term = split_2_0.instance.invoke(context, t_165, l_379_3, l_372_4);
            
            if(term != null)
            {
              term = add_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = t_165;
      
      TermReference m_164 =  new TermReference();
      TermReference q_164 =  new TermReference();
      // Multiplication: split over the two operands, then mul on the pair of values.
      l16:{
        if(t_165.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consMul_2 == ((IStrategoAppl)t_165).getConstructor())
          {
            if(m_164.value == null)
              m_164.value = t_165.getSubterm(0);
            else if(m_164.value != t_165.getSubterm(0) && !m_164.value.match(t_165.getSubterm(0)))
              break l16;
            
            if(q_164.value == null)
              q_164.value = t_165.getSubterm(1);
            else if(q_164.value != t_165.getSubterm(1) && !q_164.value.match(t_165.getSubterm(1)))
              break l16;
 
            lifted380 l_382_3 = new lifted380();
            
            l_382_3.operand = m_164;
            
            l_382_3.contextTerm = contextTerm;
            
            lifted382 l_380_4 = new lifted382();
            
            l_380_4.operand = q_164;
            
            l_380_4.contextTerm = contextTerm;
           
            term = split_2_0.instance.invoke(context, t_165, l_382_3, l_380_4);
            
            if(term != null)
            {
              term = mul_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = t_165;
      
      TermReference e_164 =  new TermReference();
      TermReference f_164 =  new TermReference();
      // Division: split over the two operands, then div; if div fails, the Div term fails at the
      // final Call check.
      l17:{
        if(t_165.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consDiv_2 == ((IStrategoAppl)t_165).getConstructor())
          {
            if(e_164.value == null)
              e_164.value = t_165.getSubterm(0);
            else if(e_164.value != t_165.getSubterm(0) && !e_164.value.match(t_165.getSubterm(0)))
              break l17;
            
            if(f_164.value == null)
              f_164.value = t_165.getSubterm(1);
            else if(f_164.value != t_165.getSubterm(1) && !f_164.value.match(t_165.getSubterm(1)))
              break l17;
 
            lifted383 l_385_3 = new lifted383();
            
            l_385_3.operand = e_164;
            
            l_385_3.contextTerm = contextTerm;
            
            lifted385 l_383_4 = new lifted385();
            
            l_383_4.operand = f_164;
            
            l_383_4.contextTerm = contextTerm;
           
            term = split_2_0.instance.invoke(context, t_165, l_385_3, l_383_4);
            
            if(term != null)
            {
              term = div_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = t_165;
      
      TermReference p_163 =  new TermReference();
      TermReference u_163 =  new TermReference();
      // Modulo: split over the two operands, then mod on the pair of values.
      l18:{
        if(t_165.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consMod_2 == ((IStrategoAppl)t_165).getConstructor())
          {
            if(p_163.value == null)
              p_163.value = t_165.getSubterm(0);
            else if(p_163.value != t_165.getSubterm(0) && !p_163.value.match(t_165.getSubterm(0)))
              break l18;
            
            if(u_163.value == null)
              u_163.value = t_165.getSubterm(1);
            else if(u_163.value != t_165.getSubterm(1) && !u_163.value.match(t_165.getSubterm(1)))
              break l18;
 
            lifted386 l_388_3 = new lifted386();
            
            l_388_3.operand = p_163;
            
            l_388_3.contextTerm = contextTerm;
            
            lifted388 l_386_4 = new lifted388();
            
            l_386_4.operand = u_163;
            
            l_386_4.contextTerm = contextTerm;
           
            term = split_2_0.instance.invoke(context, t_165, l_388_3, l_386_4);
            
            if(term != null)
            {
              term = mod_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = t_165;
      
      TermReference g_163 =  new TermReference();
      TermReference h_163 =  new TermReference();
      // Union: split over the two operands, then union on the two values, which therefore need to
      // be lists.
      l19:{
        if(t_165.getTermType() == IStrategoTerm.APPL)
        {
          if(detect._consUnion_2 == ((IStrategoAppl)t_165).getConstructor())
          {
            if(g_163.value == null)
              g_163.value = t_165.getSubterm(0);
            else if(g_163.value != t_165.getSubterm(0) && !g_163.value.match(t_165.getSubterm(0)))
              break l19;
            
            if(h_163.value == null)
              h_163.value = t_165.getSubterm(1);
            else if(h_163.value != t_165.getSubterm(1) && !h_163.value.match(t_165.getSubterm(1)))
              break l19;
 
            lifted389 l_391_3 = new lifted389();
            
            l_391_3.operand = g_163;
            
            l_391_3.contextTerm = contextTerm;
            
            lifted391 l_389_4 = new lifted391();
            
            l_389_4.operand = h_163;
            
            l_389_4.contextTerm = contextTerm;
           
            term = split_2_0.instance.invoke(context, t_165, l_391_3, l_389_4);
            
            if(term != null)
            {
              term = union_0_0.instance.invoke(context, term);
              
              if(term != null)
                break l1;
            }
          }
        }
      }
      
      term = t_165;
      
      IStrategoTerm s_164 =  term;
  
      IStrategoConstructor cons_s_164 = 
        term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
        
      // A literal evaluates to its payload without further checks; the else branch is skipped, so
      // control goes straight to popOnSuccess.
      if(cons_s_164 == detect._consLiteral_1)
      {
        IStrategoTerm b_164 =  null;
        
        b_164 = term.getSubterm(0);
        
        term = b_164;
      }
      else 
      {
        // A number evaluates to its payload: a string payload is converted, so "42" gives 42, and
        // any other payload is returned unchanged.
        if(cons_s_164 == detect._consNumeric_1)
        {
          IStrategoTerm x_162 =  null;
          IStrategoTerm y_162 =  null;
       
          x_162 = term.getSubterm(0);
          
          term = is_string_0_0.instance.invoke(context, x_162);
          
          if(term == null)
          {
            y_162 = x_162;
            
            term = y_162;
            
            break l1;
          }
          else 
          {
            term = string_to_int_0_0.instance.invoke(context, term);
            
            if(term != null)
            {
              y_162 = term;
            
              term = y_162;
            
              break l1;
            }
          }
          
          // A string that string_to_int cannot convert ends up here, and the Numeric term then
          // fails the raw string and int tests and the final Call check.
          term = s_164;
        }
      
        IStrategoTerm u_162_ =  term;
        
        IStrategoTerm m_162 =  null;
       
      
        m_162 = term;
      
        // A bare string used as an expression evaluates to itself, as does a bare int below;
        // anything else has to be a Call to succeed.
        term = is_string_0_0.instance.invoke(context, m_162);
      
        if(term == null)
        {
          term = u_162_;
        
          IStrategoTerm u_162_2_ =  term;
        
          IStrategoTerm h_162 =  null;
       
        
          h_162 = term;
        
          term = is_int_0_0.instance.invoke(context, h_162);
        
          if(term == null)
          {
            term = u_162_2_;
          
            IStrategoTerm u_162_2 =  term;
            
            IStrategoConstructor cons_u_162_2 = 
              term.getTermType() == IStrategoTerm.APPL ?
              ((IStrategoAppl)term).getConstructor() : null;
              
            // value() with no arguments returns the context when it is a string or an int and
            // fails otherwise.
            if(cons_u_162_2 == detect._consCall_2)
            {
              IStrategoTerm k_162 =  null;
            
              k_162 = term.getSubterm(0);
              
              if(k_162.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)k_162).stringValue()))
              {
                IStrategoTerm i_162 =  null;
              
                i_162 = term.getSubterm(1);
                
                if(i_162.getTermType() == IStrategoTerm.LIST && ((IStrategoList)i_162).isEmpty())
                {
                  if(contextTerm.value != null)
                  {
                    term = contextTerm.value;
        
                    IStrategoTerm h_162_2 = term;
          
                    term = is_string_0_0.instance.invoke(context, term);
                    
                    if(term != null)
                      break l1;
                    else
                    {
                      term = h_162_2;
          
                      term = is_int_0_0.instance.invoke(context, term);
                      
                      if(term != null)
                        break l1;
                    }
                  }
                }
              }
              
              term = u_162_2;
            }
            
            // term() with no arguments returns the context unchanged, provided there is one.
            if(cons_u_162_2 == detect._consCall_2)
            {
              IStrategoTerm o_162 =  null;
            
              o_162 = term.getSubterm(0);
              
              if(o_162.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)o_162).stringValue()))
              {
                IStrategoTerm q_162 =  null;
              
                q_162 = term.getSubterm(1);
                
                if(q_162.getTermType() == IStrategoTerm.LIST && ((IStrategoList)q_162).isEmpty())
                {
                  if(contextTerm.value != null)
                  {
                    term = contextTerm.value;
        
                    break l1;
                  }
                }
              }
              
              term = u_162_2;
            }
            
            // not takes exactly one argument, checked by requiring the tail of the argument list
            // to be empty, and evaluates that argument against the context.
            if(cons_u_162_2 == detect._consCall_2)
            {
              IStrategoTerm p_162 =  null;
            
              p_162 = term.getSubterm(0);
              
              if(p_162.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)p_162).stringValue()))
              {
                IStrategoTerm s_162 =  null;
              
                s_162 = term.getSubterm(1);
                
                if(s_162.getTermType() == IStrategoTerm.LIST && !((IStrategoList)s_162).isEmpty())
                {
                  IStrategoTerm l_162 =  null;
                
                  l_162 = ((IStrategoList)s_162).head();
                
                  IStrategoTerm n_162 =  null;
                
                  n_162 = ((IStrategoList)s_162).tail();
                  
                  if(n_162.getTermType() == IStrategoTerm.LIST && ((IStrategoList)n_162).isEmpty())
                  {
                    IStrategoTerm q_162_ =  term;
                  
                    term = invoke(context, l_162, contextTerm.value); 
                    
                    // not(e) succeeds with the call itself when e fails
                    if(term == null)
                    {
                      term = q_162_;
                    
                      break l1;
                    }
                  }
                }
              }
              
              term = u_162_2;
            }
            
            // true() with no arguments returns the context, so it succeeds whenever a context
            // exists.
            if(cons_u_162_2 == detect._consCall_2)
            {
              IStrategoTerm r_162 =  null;
            
              r_162 = term.getSubterm(0);
              
              if(r_162.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)r_162).stringValue()))
              {
                IStrategoTerm i_162 =  null;
              
                i_162 = term.getSubterm(1);
                
                if(i_162.getTermType() == IStrategoTerm.LIST && ((IStrategoList)i_162).isEmpty())
                {
                  if(contextTerm.value != null)
                  {
                    term = contextTerm.value;
        
                    break l1;
                  }
                }
              }
              
              term = u_162_2;
            }
            
            if(cons_u_162_2 == detect._consCall_2)
            {
              IStrategoTerm m_162_2_ =  null;
            
              m_162_2_ = term.getSubterm(0);
              
              if(m_162_2_.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)m_162_2_).stringValue()))
              {
                IStrategoTerm m_162_ =  null;
              
                m_162_ = term.getSubterm(1);
                
                // false() has no success path
                if(m_162_.getTermType() == IStrategoTerm.LIST && !((IStrategoList)m_162_).isEmpty())
                {
                }
              }
              
              term = u_162_2;
            }
            
            // string-length() with no arguments measures the context: it must be a string, and its
            // exploded character list is counted, so "abc" gives 3.
            if(cons_u_162_2 == detect._consCall_2)
            {
              IStrategoTerm l_162_2_ =  null;
            
              l_162_2_ = term.getSubterm(0);
              
              if(l_162_2_.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)l_162_2_).stringValue()))
              {
                IStrategoTerm l_162_ =  null;
              
                l_162_ = term.getSubterm(1);
                
                if(l_162_.getTermType() == IStrategoTerm.LIST && ((IStrategoList)l_162_).isEmpty())
                {
                  if(contextTerm.value != null)
                  {
                    term = contextTerm.value;
        
                    term = is_string_0_0.instance.invoke(context, term);
                    
                    if(term != null)
                    {
                      term = explode_string_0_0.instance.invoke(context, term);
                      
                      if(term != null)
                      {
                        term = length_0_0.instance.invoke(context, term);
                        
                        if(term != null)
                          break l1;
                      }
                    }
                  }
                }
              }
              
              term = u_162_2;
            }
            
            // Last case: anything that is not a Call, including unmatched shapes from above, fails
            // here.
            if(cons_u_162_2 != detect._consCall_2)
            {
              context.popOnFailure();
                
              return null;
            }
            
            IStrategoTerm o_162_2_ =  null;
            
            o_162_2_ = term.getSubterm(0);
            
            // Only string-length with exactly one argument remains; other names, including
            // unmatched value, term, true and false calls, fail.
            if(o_162_2_.getTermType() != IStrategoTerm.STRING || !"string-length".equals(((IStrategoString)o_162_2_).stringValue()))
            {
              context.popOnFailure();
                
              return null;
            }  
            
            IStrategoTerm o_162_ =  null;
            
            o_162_ = term.getSubterm(1);
            
            // The argument list must be non-empty here and its tail empty below, so string-length
            // with zero or two arguments fails.
            if(o_162_.getTermType() != IStrategoTerm.LIST || ((IStrategoList)o_162_).isEmpty())
            {
              context.popOnFailure();
                
              return null;
            }  
            
            IStrategoTerm s_276_11 =  null;
          
            s_276_11 = ((IStrategoList)o_162_).head();
  
            IStrategoTerm n_162_ =  null;
          
            n_162_ = ((IStrategoList)o_162_).tail();
            
            if(n_162_.getTermType() != IStrategoTerm.LIST || !((IStrategoList)n_162_).isEmpty())
            {
              context.popOnFailure();
                
              return null;
            }  
  
            // The single argument is evaluated against the context, and its result, which must be
            // a string, is measured like the zero-argument form.
            term = invoke(context, s_276_11, contextTerm.value); 
          
            if(term == null)
            {
              context.popOnFailure();
                
              return null;
            }  
            
            term = is_string_0_0.instance.invoke(context, term);
                    
            if(term == null)
            {
              context.popOnFailure();
                
              return null;
            }  
            
            term = explode_string_0_0.instance.invoke(context, term);
              
            if(term == null)
            {
              context.popOnFailure();
                
              return null;
            }  
       
            // length counts the characters produced by explode_string, so an argument evaluating
            // to "hello" gives 5.
            term = length_0_0.instance.invoke(context, term);
            
            if(term == null)
            {
              context.popOnFailure();
                
              return null;
            }  
          }
          else 
            term = u_162_;
        }
        else
          term = m_162;
      }
    }
      
    // Each successful path, whether by break l1 or by falling through, pops the frame pushed at
    // entry before returning.
    context.popOnSuccess();
    
    return term;
  }
}
