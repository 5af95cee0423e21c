/*
 * Runs three editor builders through their Strategy instances on a five-tuple editor input and
 * checks the pair each one answers: a file name and its content. Standard error is redirected to
 * an in-memory buffer before each test and restored after it, so tests can assert on what the
 * builders print. The detect test reuses one Context, so the input stored by the first call is
 * seen by the second; with a fresh Context the transformation list is empty.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

public class EditorBuildersTest
{
  /**
   * Holds the real System.err so restore can put it back; JUnit 4 builds a new instance for each
   * test, so each test also starts with an empty errors buffer.
   */
  private final PrintStream err = System.err;
  private final ByteArrayOutputStream errors = new ByteArrayOutputStream();

  @Before
  public void capture()
  {
    System.setErr(new PrintStream(errors, true));
  }

  @After
  public void restore()
  {
    System.setErr(err);
  }

  /**
   * The answer's second element is the file content; the cast throws ClassCastException if a
   * builder answers something other than a string there.
   */
  private static String text(IStrategoTerm answer)
  {
    return ((IStrategoString) answer.getSubterm(1)).stringValue();
  }

  @Test
  public void detectDerivesFromTheStoredInputToTheCurrentAst() throws Exception
  {
    Context context = new Context();
    IStrategoTerm stored = editor_set_transformation_input_0_0.instance.invoke(context,
        Terms.editorInput(Terms.read("examples/blog-v1.aterm"), "app/blog.app"));
    // Storing the input answers None() rather than a name and content pair.
    assertEquals("None()", stored.toString());
    IStrategoTerm answer = editor_detect_transformation_0_0.instance.invoke(context,
        Terms.editorInput(Terms.read("examples/blog-v2.aterm"), "app/blog.app"));
    // The output name is the input path with .mmt in place of .app, so app/blog.app gives
    // app/blog.mmt.
    assertEquals("\"app/blog.mmt\"", answer.getSubterm(0).toString());
    String text = text(answer);
    assertTrue(text, text.startsWith("transformations\n"));
    // Each check picks one change between blog-v1 and blog-v2: User.age removed, a created
    // attribute added, Admin.level renamed to rank and a type changed to WikiText.
    assertTrue(text, text.contains("remove \"age\" : \"Int\" [MinCard(1) MaxCard(1)] at entity \"User\"/attribute \"age\""));
    assertTrue(text, text.contains("add \"created\" : \"DateTime\" [MinCard(1) MaxCard(1)] at"));
    assertTrue(text, text.contains("entity \"Post\"/attribute \"author\""));
    assertTrue(text, text.contains("substitute \"rank\" at entity \"Admin\"/attribute \"level\"/name"));
    assertTrue(text, text.contains("substitute \"WikiText\""));
    // Detect also prints the detected TransformationList term to standard error, which only the
    // capture set up in capture() lets this test see.
    assertTrue(errors.toString(), errors.toString().contains("Detected transformation: TransformationList(["));
  }

  @Test
  public void detectWithoutStoredInputComparesTheAstWithItself() throws Exception
  {
    IStrategoTerm answer = editor_detect_transformation_0_0.instance.invoke(new Context(),
        Terms.editorInput(Terms.read("examples/blog-v2.aterm"), "blog.app"));
    // With nothing stored, the AST is compared with itself, so the text is the bare header with no
    // trailing newline.
    assertEquals("transformations", text(answer));
  }

  @Test
  public void wdldm2m3AnswersTheM3ModelWithEveryEntity() throws Exception
  {
    IStrategoTerm answer = editor_wdldm2m3_0_0.instance.invoke(new Context(),
        Terms.editorInput(Terms.read("examples/blog-v1.aterm"), "app/blog.app"));
    assertEquals("\"app/blog.m3\"", answer.getSubterm(0).toString());
    // An entity becomes a Type and an entity with a supertype becomes SubType(name, super,
    // attributes); every attribute gets explicit cardinalities: a plain primitive
    // MinCard(1),MaxCard(1) through Terms.att, a single reference MinCard(0),MaxCard(1) and a
    // collection MinCard(0),MaxCard(-1).
    assertEquals(Terms.parse("MM(["
        + "Type(Name(\"User\"),[Att(Name(\"username\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Length(50)]),"
        + Terms.att("age", "Int") + ","
        + "Att(Name(\"posts\"),DeclType(Name(\"Post\")),[MinCard(0),MaxCard(-1),Indexed()])]),"
        + "Type(Name(\"Post\"),[" + Terms.att("title", "String") + "," + Terms.att("body", "Text") + ","
        + "Att(Name(\"author\"),DeclType(Name(\"User\")),[MinCard(0),MaxCard(1)])]),"
        + "SubType(Name(\"Admin\"),Name(\"User\"),[" + Terms.att("level", "Int") + "]),"
        + "Type(Name(\"SecurityContext\"),[Att(Name(\"principal\"),DeclType(Name(\"User\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"favourites\"),DeclType(Name(\"Post\")),[MinCard(0),MaxCard(-1)])])])"), answer.getSubterm(1));
  }

  @Test
  public void buildersFailOnATermThatIsNotAFiveTuple()
  {
    IStrategoTerm notATuple = Terms.parse("(\"only-three-elements\", EntityNoSuper(\"User\", [], []), \"v1.app\")");
    Context context = new Context();
    // A three-tuple does not fit the builders' five-tuple input, so each strategy fails and
    // returns null instead of throwing.
    assertNull(editor_set_transformation_input_0_0.instance.invoke(context, notATuple));
    assertNull(editor_detect_transformation_0_0.instance.invoke(context, notATuple));
    assertNull(editor_wdldm2m3_0_0.instance.invoke(context, notATuple));
  }

  @Test
  public void aPropertyWithAnUnknownBareAnnotationEndsTheRun()
  {
    IStrategoTerm ast = Terms.parse("Application(\"a\",[EntityNoSuper(\"User\",["
        + "Property(\"email\",Simple(),SimpleSort(\"Email\"),SimpleAnno(\"notnull\"))],[])])");
    try
    {
      // The bare notnull annotation makes the conversion report the property and exit, so reaching
      // the next line means the run was not ended.
      editor_wdldm2m3_0_0.instance.invoke(new Context(), Terms.editorInput(ast, "a.app"));
      fail("the failure report ends the run");
    }
    catch (Context.StrategoExit exit)
    {
      assertEquals(1, exit.value);
      assertTrue(errors.toString(), errors.toString().contains("Property(\"email\""));
    }
  }
}
