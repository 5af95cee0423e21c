/*
 * Checks how the transformations between two models are derived and applied. model() puts the
 * given attributes in type T, beside a type U that always holds A and so never changes between two
 * models built this way; at() evaluates a derived path on a model and requires it to name exactly
 * one node. A transformation is read as Transformation(path, edit, weights), and kind() gives the
 * edit's constructor name, such as Removal. Stderr is discarded during each test and restored
 * after it.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

public class DerivationTest
{
  private static final String A = Terms.att("alpha", "Int");
  private static final String B = "Att(Name(\"beta\"),DeclType(Name(\"Other\")),[MinCard(0),MaxCard(-1),Indexed()])";
  private static final String C = "Att(Name(\"gamma\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Length(20)])";
  private static final String D = Terms.att("delta", "Bool");

  private final PrintStream err = System.err;

  @Before
  public void quiet()
  {
    System.setErr(new PrintStream(PrintStream.nullOutputStream()));
  }

  @After
  public void restore()
  {
    System.setErr(err);
  }

  private static String model(String... atts)
  {
    return "MM([Type(Name(\"T\"),[" + String.join(",", atts) + "]),Type(Name(\"U\"),[" + A + "])])";
  }

  private static String kind(IStrategoTerm transformation)
  {
    return ((IStrategoAppl) transformation.getSubterm(1)).getConstructor().getName();
  }

  /** The node a derived path names in the model. */
  private static IStrategoTerm at(Context context, String model, IStrategoTerm path)
  {
    IStrategoTerm nodes = apath_eval_0_1.instance.invoke(context, Terms.parse(model), path);
    assertEquals(1, nodes.getSubtermCount());
    return nodes.getSubterm(0);
  }

  @Test
  public void derivesAnAddedARemovedAndAChangedAttributeAtTheirPlaces()
  {
    Context context = new Context();
    String old = model(A, B, C);
    // From A, B, C to B, C with Text, D: A is removed, C's type is substituted and D is added.
    IStrategoTerm derived = Terms.derive(context, old, model(B, C.replace("String", "Text"), D));
    assertEquals(3, derived.getSubtermCount());
    // each path names its place in the model that the earlier changes left; an addition stands
    // at the element it follows
    assertEquals("Removal", kind(derived.getSubterm(0)));
    assertEquals(Terms.parse(A), at(context, old, derived.getSubterm(0).getSubterm(0)));
    assertEquals("Substitution(\"Text\")", derived.getSubterm(1).getSubterm(1).toString());
    assertEquals("\"String\"", at(context, model(B, C), derived.getSubterm(1).getSubterm(0)).toString());
    assertEquals("Addition", kind(derived.getSubterm(2)));
    assertEquals(Terms.parse(D), derived.getSubterm(2).getSubterm(1).getSubterm(0));
    assertEquals(Terms.parse(C), at(context, model(B, C), derived.getSubterm(2).getSubterm(0)));
    // Unlike the command-line output, transformations derived here keep their weights.
    assertTrue(derived.getSubterm(2).getSubterm(2).toString().startsWith("[Weight("));
  }

  @Test
  public void equalModelsGiveNoTransformation()
  {
    assertEquals("[]", Terms.derive(new Context(), model(A, B), model(A, B)).toString());
  }

  @Test
  public void anElementRemovedAndAddedFurtherOnIsAMove()
  {
    // Moving A from first to third place gives a single Move rather than a Removal and an
    // Addition.
    IStrategoTerm derived = Terms.derive(new Context(), model(A, B, C, D), model(B, C, A, D));
    assertEquals(1, derived.getSubtermCount());
    assertEquals("Move", kind(derived.getSubterm(0)));
  }

  @Test
  public void weighedDTTakesOnlyCandidatesAboveItsBound()
  {
    Context context = new Context();
    IStrategoTerm old = Terms.parse(model(A, B)), changed = Terms.parse(model(Terms.att("alpha", "Long"), B));
    // The current term and the first argument are both the old model, the second argument is the
    // new one, and the last is the bound; with 0.0 the change to alpha is found.
    IStrategoTerm derived = weighed$D$T_0_3.instance.invoke(context, old, old, changed, Terms.factory.makeReal(0.0));
    // The weight of the first transformation is the real inside the first Weight of its weight
    // list.
    double weight = ((IStrategoReal) derived.getSubterm(0).getSubterm(2).getSubterm(0).getSubterm(0)).realValue();
    assertTrue(weight > 0 && weight < 1);
    assertNotNull(weighed$D$T_0_3.instance.invoke(context, old, old, changed, Terms.factory.makeReal(weight - 0.001)));
    // A bound just below the weight still succeeds, while a bound equal to it fails, so a
    // candidate must lie strictly above the bound.
    assertNull(weighed$D$T_0_3.instance.invoke(context, old, old, changed, Terms.factory.makeReal(weight)));
  }

  /**
   * Weights multiply, so the bound left for the rest of a list is the bound divided by each weight:
   * that prunes the search, which would otherwise take minutes for these 12 changes.
   */
  @Test(timeout = 20000)
  public void weighedDTPrunesWithTheBoundLeftAfterEachChange()
  {
    String old = "", changed = "", ab = Terms.att("a", "Int") + "," + Terms.att("b", "Int") + ",";
    String de = "," + Terms.att("d", "Int") + "," + Terms.att("e", "Int");
    // Each of the eight types changes c from Int to Long, and types 0, 2, 4 and 6 also gain f: 8
    // substitutions and 4 additions give the 12 expected.
    for (int t = 0; t < 8; t++)
    {
      old += (t > 0 ? "," : "") + "Type(Name(\"T" + t + "\"),[" + ab + Terms.att("c", "Int") + de + "])";
      changed += (t > 0 ? "," : "") + "Type(Name(\"T" + t + "\"),[" + ab + Terms.att("c", "Long") + de
          + (t % 2 == 0 ? "," + Terms.att("f", "Int") : "") + "])";
    }
    IStrategoTerm m1 = Terms.parse("MM([" + old + "])"), m2 = Terms.parse("MM([" + changed + "])");
    // A bound of 0.1 still admits all twelve changes.
    IStrategoTerm derived = weighed$D$T_0_3.instance.invoke(new Context(), m1, m1, m2, Terms.factory.makeReal(0.1));
    assertEquals(12, derived.getSubtermCount());
  }

  @Test
  public void applyingTheDerivedTransformationToTheOldModelGivesTheNewOne() throws Exception
  {
    Context context = new Context();
    IStrategoTerm v1 = Terms.read("examples/blog-v1.aterm"), v2 = Terms.read("examples/blog-v2.aterm");
    IStrategoTerm m1 = wdldm2m3_0_0.instance.invoke(context, v1), m2 = wdldm2m3_0_0.instance.invoke(context, v2);
    IStrategoTerm derived = derive$Transformation_0_0.instance.invoke(context, Terms.factory.makeTuple(m1, m2));
    // Round trip: the derived transformation, applied with transformForDetection to the old blog
    // model, must give the new one exactly.
    assertEquals(m2, transform$For$Detection_0_1.instance.invoke(context, derived, m1));
  }

  @Test
  public void transformAppliesEachKindOfEditAtItsPath()
  {
    Context context = new Context();
    IStrategoTerm model = Terms.parse(model(A, B, C));
    // first names T's first attribute, third names its third, and list names the attribute list
    // itself.
    String first = "APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1)))))";
    String third = first.replace("AbbrIndexStep(1))))", "AbbrIndexStep(3))))");
    String list = "APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(ListTest()))))";
    // An addition at an attribute puts the new one after it, and an addition at the list puts it
    // in front. A Move's own path names the element it goes behind and its argument names the
    // element moved, so A ends after C. A list of transformations is applied in order.
    String[][] cases = {
        { "Transformation(" + first + ",Removal(),[])", model(B, C) },
        { "Transformation(" + first + ",Addition(" + D + "),[])", model(A, D, B, C) },
        { "Transformation(" + list + ",Addition(" + D + "),[])", model(D, A, B, C) },
        { "Transformation(" + first + ",Substitution(" + D + "),[])", model(D, B, C) },
        { "Transformation(" + third + ",Move(" + first + "),[])", model(B, C, A) },
        { "[Transformation(" + first + ",Removal(),[]),Transformation(" + first + ",Identity(),[])]", model(B, C) } };
    for (String[] c : cases)
      assertEquals(c[0], Terms.parse(c[1]), transform_0_1.instance.invoke(context, Terms.parse(c[0]), model));
    // An edit kind that transform does not know makes it fail.
    assertNull(transform_0_1.instance.invoke(context, Terms.parse("Transformation(" + first + ",Unknown(),[])"), model));
  }
}
