/*
 * Tests the conversion of an application AST into an MM model and the single passes that make
 * attribute cardinalities explicit. m3 wraps the given entity terms in one Section of an
 * Application before converting them. pass runs one pass on a model of one type with one Int
 * attribute and returns that attribute's annotation list as text, so each assertion compares only
 * annotations.
 */
package detection;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class M3Test
{
  private static IStrategoTerm m3(String entities)
  {
    return wdldm2m3_0_0.instance.invoke(new Context(), Terms.parse("Application(\"a\",[Section(\"s\",[" + entities + "])])"));
  }

  @Test
  public void propertiesBecomeAttributesWithCardinalitiesAndAnnotations()
  {
    IStrategoTerm model = m3("EntityNoSuper(\"E\",["
        + "Property(\"s\",Simple(),SimpleSort(\"String\"),[SingleParamAnno(\"length\",10),SimpleAnno(\"unique\"),SimpleAnno(\"searchable\")]),"
        + "Property(\"r\",Ref(),SimpleSort(\"F\"),[SimpleAnno(\"id\")]),"
        + "Property(\"set\",Comp(),GenericSort(\"Set\",[SimpleSort(\"F\")]),[SimpleAnno(\"unique\")]),"
        + "Property(\"list\",Ref(),GenericSort(\"List\",[SimpleSort(\"F\")]),[IndexAnno()]),"
        + "PropertyNoAnno(\"names\",Simple(),GenericSort(\"List\",[SimpleSort(\"String\")])),"
        + "Property(\"c\",Simple(),SimpleSort(\"String\"),CollationAnno(\"x\"))],[]),"
        + "SessionEntity(\"session\",[],[]),Entity(\"G\",\"E\",[],[])");
    // Traced per property: s keeps Length(10),Unique() and loses searchable; id on r gives
    // Unique(); unique on the Comp set is dropped; IndexAnno on a List gives Indexed() and
    // Index(); the List of String names yields no attribute; a bare CollationAnno outside a list
    // still gives Collation("x"); session becomes Type Session, and G with super E becomes a
    // SubType.
    assertEquals(Terms.parse("MM([Type(Name(\"E\"),["
        + "Att(Name(\"s\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Length(10),Unique()]),"
        + "Att(Name(\"r\"),DeclType(Name(\"F\")),[MinCard(0),MaxCard(1),Unique()]),"
        + "Att(Name(\"set\"),DeclType(Name(\"F\")),[MinCard(0),MaxCard(-1)]),"
        + "Att(Name(\"list\"),DeclType(Name(\"F\")),[MinCard(0),MaxCard(-1),Indexed(),Index()]),"
        + "Att(Name(\"c\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Collation(\"x\")])]),"
        + "Type(Name(\"Session\"),[]),SubType(Name(\"G\"),Name(\"E\"),[])])"), model);
  }

  @Test
  public void oneSideOfAnInversePairIsRemoved()
  {
    IStrategoTerm model = m3("EntityNoSuper(\"Post\",[PropertyNoAnno(\"author\",Ref(),SimpleSort(\"User\"))],[]),"
        + "EntityNoSuper(\"User\",[Property(\"posts\",Ref(),GenericSort(\"Set\",[SimpleSort(\"Post\")]),[InverseAnno(\"Post\",\"author\")])],[]),"
        + "EntityNoSuper(\"Car\",[PropertyNoAnno(\"owner\",Ref(),SimpleSort(\"Person\"))],[]),"
        + "EntityNoSuper(\"Person\",[Property(\"car\",Ref(),SimpleSort(\"Car\"),[InverseAnno(\"Car\",\"owner\")])],[])");
    // The side that goes depends on the pair: the collection posts carrying InverseAnno is removed
    // and author is kept, while for the single reference car the annotated side stays with
    // Inverse(Car, owner) and owner is removed.
    assertEquals(Terms.parse("MM([Type(Name(\"Post\"),[Att(Name(\"author\"),DeclType(Name(\"User\")),[MinCard(0),MaxCard(1)])]),"
        + "Type(Name(\"User\"),[]),Type(Name(\"Car\"),[]),"
        + "Type(Name(\"Person\"),[Att(Name(\"car\"),DeclType(Name(\"Car\")),[MinCard(0),MaxCard(1),Inverse(Name(\"Car\"),Name(\"owner\"))])])])"),
        model);
  }

  private static String pass(Strategy pass, String annotations)
  {
    // Subterm path: the MM list, its first Type, that Type's attribute list, the first Att, and
    // that Att's third field, the annotation list.
    return pass.invoke(new Context(), Terms.parse("MM([Type(Name(\"T\"),[Att(Name(\"a\"),PrimType(Name(\"Int\")),"
        + annotations + ")])])")).getSubterm(0).getSubterm(0).getSubterm(1).getSubterm(0).getSubterm(2).toString();
  }

  @Test
  public void cardinalityPassesMakeTheCardinalitiesExplicit()
  {
    // Plural is replaced in place by MinCard(0),MaxCard(-1) and Length(3) stays after it; a pass
    // leaves annotations it does not handle unchanged, as Optional on Plural shows.
    assertEquals("[MinCard(0),MaxCard(-1),Length(3)]", pass(rewrite$Plural_0_0.instance, "[Plural(),Length(3)]"));
    assertEquals("[MinCard(1),MaxCard(-1)]", pass(rewrite$Plural$Plus_0_0.instance, "[PluralPlus()]"));
    assertEquals("[MinCard(0),MaxCard(1)]", pass(rewrite$Optional_0_0.instance, "[Optional()]"));
    assertEquals("[Plural()]", pass(rewrite$Optional_0_0.instance, "[Plural()]"));
    // The include passes add a bound only when it is missing: MinCard(1) goes at the front,
    // MaxCard(1) goes after MinCard(0) here, and a bound that is already present is left alone.
    assertEquals("[MinCard(1),Indexed()]", pass(include$Min$Cardinality_0_0.instance, "[Indexed()]"));
    assertEquals("[MinCard(0)]", pass(include$Min$Cardinality_0_0.instance, "[MinCard(0)]"));
    assertEquals("[MinCard(0),MaxCard(1),Indexed()]", pass(include$Max$Cardinality_0_0.instance, "[MinCard(0),Indexed()]"));
    assertEquals("[MaxCard(-1)]", pass(include$Max$Cardinality_0_0.instance, "[MaxCard(-1)]"));
  }
}
