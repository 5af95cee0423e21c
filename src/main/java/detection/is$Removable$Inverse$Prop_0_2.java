/*
 * Checks a property term against a related attribute by comparing their values under the
 * detect.const3 annotation. Two branches are tried in order inside k9. The first finds the related
 * attribute through an Inverse annotation on the property. The second applies when the property
 * lacks both the detect.const5 and detect.const6 annotations, and it finds the related attribute
 * by collecting matches in ast for t's type name and the property's own name. Success returns the
 * int bound to p0, not the input, and any other outcome fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 

  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t, IStrategoTerm ast) {
      

      context.push("isRemovableInverseProp_0_2");
      IStrategoTerm input0 = term;
      IStrategoTerm prop = null;
      IStrategoTerm propArg = null;
      IStrategoTerm invFirst = null;
      IStrategoTerm invSecond = null;
      IStrategoTerm rel = null;
      IStrategoTerm att = null;
      IStrategoTerm v1 = null;
      IStrategoTerm v0 = null;
      IStrategoTerm p1 = null;
      IStrategoTerm p0 = null;
      prop = term;
      propArg = term;
      // First branch: prop's detect.const5 annotation must be Inverse(Name(first), Name(second));
      // a failed lookup or any other shape falls through to the second branch.
      term = get$Att$Ann_0_1.instance.invoke(context, propArg, detect.const5);
      k9: {
        if(term != null) {
          if(term.getTermType() == IStrategoTerm.APPL) {
            if(detect._consInverse_2 == ((IStrategoAppl)term).getConstructor()) {
              IStrategoTerm invArg0 = term.getSubterm(0);
              if(invArg0.getTermType() == IStrategoTerm.APPL) {
                if(detect._consName_1 == ((IStrategoAppl)invArg0).getConstructor()) {
                  invFirst = invArg0.getSubterm(0);
                  
                  IStrategoTerm invArg1 = term.getSubterm(1);
                  if(invArg1.getTermType() == IStrategoTerm.APPL
                      && detect._consName_1 == ((IStrategoAppl)invArg1).getConstructor()) {
                    invSecond = invArg1.getSubterm(0);
                    
                    // The attribute named by the inverse pair is looked up in ast and becomes rel;
                    // its detect.const3 value is p0, while prop's value is p1.
                    term = get$Att_0_2.instance.invoke(context, ast, invFirst, invSecond);
                    if(term != null) {
                      
                      rel = term;
                      v1 = prop;
                      term = get$Att$Ann$Value_0_1.instance.invoke(context, v1, detect.const3);
                      if(term != null) {
                        
                        p1 = term;
                        v0 = rel;
                        term = get$Att$Ann$Value_0_1.instance.invoke(context, v0, detect.const3);
                        if(term != null) {
                          
                          p0 = term;
                          term = p1;
                          // Only p1 = -1 with p0 = 1 succeeds here; a pair such as (1, 1), or a
                          // non-int value, falls through to the second branch.
                          if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                            term = p0;
                            if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                              
                              // term is p0, so the caller receives that int, not the property.
                              break k9;
                            }
                          }
                          
                        }
                      }
                    }
                  }
                  
                }
              }
            }
          }
        }
        // The second branch restarts from the input, which must be Att with Name(attName) as its
        // first child; its other two children are not checked.
        term = input0;
        TermReference typeNameRef = new TermReference();
        TermReference attNameRef = new TermReference();
        att = term;
        if(term.getTermType() == IStrategoTerm.APPL 
            && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
          
          IStrategoTerm attArg0 = term.getSubterm(0);
          if(attArg0.getTermType() == IStrategoTerm.APPL 
              && detect._consName_1 == ((IStrategoAppl)attArg0).getConstructor()) {
            
            // attNameRef is created just above, so this binds attName for lifted68.
            if(attNameRef.value == null) { attNameRef.value = attArg0.getSubterm(0); }
            else if(attNameRef.value != attArg0.getSubterm(0) && !attNameRef.value.match(attArg0.getSubterm(0))) {
                context.popOnFailure();
                return null;
              }
            term = prop;
            // This branch needs the detect.const5 and detect.const6 lookups on prop both to fail;
            // having either annotation means failure.
            term = get$Att$Ann_0_1.instance.invoke(context, term, detect.const5);
            if(term == null) {
              term = prop;
              term = get$Att$Ann_0_1.instance.invoke(context, term, detect.const6);
              if(term == null) {
                term = att;
                // type$Name_0_0 runs on t, not on the current term, so the att assignment above is
                // overwritten at once.
                term = type$Name_0_0.instance.invoke(context, t);
                if(term != null) {
                  
                  if(typeNameRef.value == null) { typeNameRef.value = term; }
                  else if(typeNameRef.value != term && !typeNameRef.value.match(term)) {
                      context.popOnFailure();
                      return null;
                    }
                  term = ast;
                  // lifted68 receives both bound references and decides which subterms of ast are
                  // collected. getfirst with _Id then takes the first collected term and fails on
                  // an empty collection.
                  lifted68 where_obj = new lifted68();
                  where_obj.typeNameRef = typeNameRef;
                  where_obj.attNameRef = attNameRef;
                  term = collect_all_1_0.instance.invoke(context, term, where_obj);
                  if(term != null) {
                    
                    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                    if(term != null) {
                      
                      v1 = term;
                      term = get$Att$Ann$Value_0_1.instance.invoke(context, v1, detect.const3);
                      if(term != null) {
                        
                        p1 = term;
                        propArg = att;
                        // Here p1 comes from the collected term and p0 from the input attribute
                        // itself, which reverses the roles they have in the first branch.
                        term = get$Att$Ann$Value_0_1.instance.invoke(context, propArg, detect.const3);
                        if(term != null) {
                          
                          p0 = term;
                          term = p1;
                          // Accepted (p1, p0) pairs are (1, 1), (-1, -1) and (1, -1); (-1, 1), any
                          // other int or a non-int fails.
                          if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                            term = p0;
                            if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                              
                              break k9;
                            }
                            
                          }
                          
                          term = p1;
                          if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                            term = p0;
                            if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                              
                              break k9;
                            }
                          }
                          
                          term = p1;
                          if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                            term = p0;
                            if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                              
                              break k9;
                            }
                          }
                        }
                      }
                      
                    }
                    
                  }
                  
                }
                
              }
              
            }
            
          }
          
        }
        
        // Reached when neither branch broke out of k9.
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    } 
}
