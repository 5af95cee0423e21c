// Stand-in for the editor host (an IDE, not rebuilt here): it does the host's part for the
// builders and no more. It reads two data-model ASTs (ATerm text), calls
// editor-set-transformation-input with the first, then editor-detect-transformation and
// editor-wdldm2m3 with the second, all in one Context, and writes each answered
// (file name, content) to that file.
//
// Run from the project root after `mvn -B package`:
//   java -cp target/detection-1.0.jar examples/EditorHost.java examples/blog-v1.aterm examples/blog-v2.aterm

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

import detection.editor_detect_transformation_0_0;
import detection.editor_set_transformation_input_0_0;
import detection.editor_wdldm2m3_0_0;

public class EditorHost
{
  public static void main(String[] args) throws Exception
  {
    Context context = new Context();
    run(context, editor_set_transformation_input_0_0.instance, args[0]);
    run(context, editor_detect_transformation_0_0.instance, args[1]);
    run(context, editor_wdldm2m3_0_0.instance, args[1]);
  }

  /** Calls a builder on (node, position, ast, path, project-path) and writes what it answers. */
  static void run(Context context, Strategy builder, String file) throws Exception
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm ast = factory.parseFromString(Files.readString(Path.of(file), StandardCharsets.UTF_8));
    IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast, factory.makeString(file),
        factory.makeString(Path.of("").toAbsolutePath().toString()));
    String name = builder.getClass().getSimpleName();
    IStrategoTerm result;
    try
    {
      result = builder.invoke(context, input);
    }
    catch (Context.StrategoExit exit)
    {
      System.out.println(name + ": exited with " + exit.value);
      return;
    }
    if (result == null)
      System.out.println(name + ": failed");
    else if (result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
    {
      String target = ((IStrategoString) result.getSubterm(0)).stringValue();
      IStrategoTerm content = result.getSubterm(1);
      Files.writeString(Path.of(target), content.getTermType() == IStrategoTerm.STRING
          ? ((IStrategoString) content).stringValue() + "\n" : content + "\n", StandardCharsets.UTF_8);
      System.out.println(name + ": wrote " + target);
    }
    else
      System.out.println(name + ": " + result);
  }
}
