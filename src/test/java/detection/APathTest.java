/*
 * Checks apath_eval against one fixed model, a type T with three attributes, and checks eval_0_1
 * on expressions over that model. Each helper turns a failed call into null, so a test can tell a
 * path that names nothing, answered as the empty list, from a path that fails.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

public class APathTest
{
  private static final IStrategoTerm MODEL = Terms.parse("MM([Type(Name(\"T\"),[" + Terms.att("alpha", "Int") + ","
      + Terms.att("beta", "String") + "," + Terms.att("gamma", "Int") + "])])");

  private static String eval(String path)
  {
    IStrategoTerm result = apath_eval_0_1.instance.invoke(new Context(), MODEL, Terms.parse("APath(" + path + ")"));
    return result == null ? null : result.toString();
  }

  private static String value(String expression)
  {
    IStrategoTerm result = eval_0_1.instance.invoke(new Context(), Terms.parse(expression), MODEL);
    return result == null ? null : result.toString();
  }

  private static final String ATTS = "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(ListTest())))";

  private static String underAtts(String step)
  {
    // The first list step enters MM's list, index 1 picks type T, and the second list step enters
    // T's attribute list, where the given step then applies.
    return "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest())," + step + ")))";
  }

  @Test
  public void abbreviatedStepsNameTheNodes()
  {
    // Indexes count from 1, and an index given as the string "2" still selects the second
    // attribute, beta.
    assertEquals("[" + Terms.att("beta", "String") + "]", eval(underAtts("AbbrIndexStep(\"2\")")));
    assertEquals("[Name(\"gamma\")]", eval(underAtts("Step(AbbrIndexStep(3),AbbrFwdStep(NameTest(\"Name\")))")));
    assertEquals("[\"T\"]", eval("Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(StringTest()))))"));
    assertEquals("[" + MODEL + "]", eval("AbbrContextStep()"));
    // AbbrPath searches at every depth, so it finds the PrimType of each attribute, three in all.
    assertEquals(3, Terms.parse(eval("AbbrPath(AbbrFwdStep(NameTest(\"PrimType\")))")).getSubtermCount());
  }

  @Test
  public void aPathThatNamesNothingAnswersTheEmptyList()
  {
    // Index 4 lies past the three attributes and gives the empty list, not a failure.
    assertEquals("[]", eval(underAtts("AbbrIndexStep(4)")));
    assertEquals("[]", eval("AbbrFwdStep(NameTest(\"Type\"))"));
    assertNull(eval("AbbrConsumeStep()"));
  }

  @Test
  public void predicatesKeepTheNodesTheirConditionHoldsFor()
  {
    String intType = "Eq(Step(AbbrFwdStep(NameTest(\"PrimType\")),Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(StringTest()))),Literal([\"Int\"]))";
    // intType compares each attribute's PrimType name with "Int", so Eq keeps alpha and gamma and
    // Neq keeps only beta.
    assertEquals("[" + Terms.att("alpha", "Int") + "," + Terms.att("gamma", "Int") + "]",
        eval(underAtts("Predicate(AbbrFwdStep(Wildcard())," + intType + ")")));
    assertEquals("[" + Terms.att("beta", "String") + "]",
        eval(underAtts("Predicate(AbbrFwdStep(Wildcard())," + intType.replace("Eq(", "Neq(") + ")")));
    assertEquals("[\"alpha\"]", eval(underAtts("Step(AbbrIndexStep(1),Step(AbbrFwdStep(NameTest(\"Name\")),"
        + "Predicate(AbbrFwdStep(Wildcard()),Call(\"value\",[]))))")));
  }

  @Test
  public void expressionsComputeTheirOperators()
  {
    assertEquals("5", value("Plus(2,3)"));
    assertEquals("3", value("Minus(4,1)"));
    assertEquals("-4", value("UMinus(4)"));
    assertEquals("12", value("Mul(3,4)"));
    assertEquals("3", value("Div(7,2)"));
    // Div and Mod work on ints: 7 / 2 gives 3 and 7 mod 2 gives 1.
    assertEquals("1", value("Mod(7,2)"));
    assertEquals("42", value("Numeric(\"42\")"));
    assertEquals("3", value("Call(\"string-length\",[Literal(\"abc\")])"));
    // A comparison that holds answers its pair of operands; one that does not hold fails.
    assertEquals("(3,2)", value("Gt(3,2)"));
    assertNull(value("Lt(3,2)"));
    assertEquals("(2,2)", value("Leq(2,2)"));
    assertEquals("(2,2)", value("Geq(2,2)"));
    assertNull(value("Neq(2,2)"));
    // Union drops the 2 that both lists share.
    assertEquals("[1,2,3]", value("Union(Literal([1,2]),Literal([2,3]))"));
    // Lt(3,2) fails, so Or answers its second operand, 7.
    assertEquals("7", value("Or(Lt(3,2),7)"));
    assertEquals("(1,1)", value("And(Literal(1),Eq(Call(\"term\",[]),1))"));
    assertNull(value("Call(\"false\",[])"));
    assertEquals("Call(\"not\",[Lt(3,2)])", value("Call(\"not\",[Lt(3,2)])"));
  }
}
