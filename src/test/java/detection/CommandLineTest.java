/*
 * Runs the command line through detect.mainNoExit on model files built from the example data
 * models, checking the exit status, the output file and what is printed. Standard output and error
 * are swapped for byte buffers around each test, so the assertions can read them and later tests
 * print normally again; m3File writes each converted model into a temporary folder.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

public class CommandLineTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final PrintStream out = System.out;
  private final PrintStream err = System.err;
  private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
  private final ByteArrayOutputStream errors = new ByteArrayOutputStream();

  @Before
  public void capture()
  {
    System.setOut(new PrintStream(printed, true));
    System.setErr(new PrintStream(errors, true));
  }

  @After
  public void restore()
  {
    System.setOut(out);
    System.setErr(err);
  }

  /** The M3 model of an example data model, as editor-wdldm2m3 writes it. */
  private String m3File(String example) throws Exception
  {
    IStrategoTerm answer = editor_wdldm2m3_0_0.instance.invoke(new Context(),
        Terms.editorInput(Terms.read("examples/" + example + ".aterm"), example + ".aterm"));
    File file = folder.newFile(example + ".m3");
    // The second subterm of the editor's answer is the converted model, written to the file as
    // term text.
    Files.writeString(file.toPath(), answer.getSubterm(1).toString());
    return file.getPath();
  }

  @Test
  public void derivesTheTransformationsBetweenTwoModelFilesIntoTheOutputFile() throws Exception
  {
    String output = new File(folder.getRoot(), "out.aterm").getPath();
    assertEquals(0, detect.mainNoExit("--old", m3File("blog-v1"), "--new", m3File("blog-v2"), "-o", output));
    IStrategoTerm transformations = Terms.read(output);
    // The two versions of the blog example differ by four transformations, in this order of kinds.
    assertEquals(4, transformations.getSubtermCount());
    String[] kinds = { "Removal", "Substitution", "Addition", "Substitution" };
    for (int i = 0; i < kinds.length; i++)
    {
      IStrategoTerm transformation = transformations.getSubterm(i);
      assertEquals(kinds[i], ((IStrategoAppl) transformation.getSubterm(1)).getConstructor().getName());
      // The written transformations keep their paths and edits but carry an empty weight list.
      assertTrue("weights are removed", ((IStrategoList) transformation.getSubterm(2)).isEmpty());
    }
    assertEquals("Substitution(\"rank\")", transformations.getSubterm(3).getSubterm(1).toString());
  }

  @Test
  public void equalModelsGiveNoTransformationOnStandardOutput() throws Exception
  {
    String model = m3File("blog-v1");
    // Without -o the result goes to standard output, and equal models give the empty list.
    assertEquals(0, detect.mainNoExit("--old", model, "--new", model));
    assertEquals("[]", printed.toString().trim());
  }

  @Test
  public void anUnreadableFileFailsWithAMessage() throws Exception
  {
    assertEquals(1, detect.mainNoExit("--old", "no-such-file.aterm", "--new", m3File("blog-v2")));
    // The status is 1, and the error message names the file that could not be read.
    assertTrue(errors.toString(), errors.toString().contains("no-such-file.aterm"));
  }

  @Test
  public void aMissingOptionFails() throws Exception
  {
    // Without --old the rewriting fails and the status is 1.
    assertEquals(1, detect.mainNoExit("--new", m3File("blog-v2")));
    assertTrue(errors.toString(), errors.toString().contains("rewriting failed"));
  }

  @Test
  public void helpListsBothOptionsAndAnUnknownOptionIsRefused()
  {
    assertEquals(0, detect.mainNoExit("--help"));
    assertTrue(printed.toString().contains("--old f") && printed.toString().contains("--new f"));
    // An unknown option is refused with status 1 rather than ignored.
    assertEquals(1, detect.mainNoExit("--bogus"));
    assertTrue(errors.toString().contains("Invalid option: --bogus"));
  }
}
