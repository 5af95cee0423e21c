/*
 * Helpers that parse ATerm text with one shared term factory, read example files, build the
 * five-tuple builder input and spell out expected attributes.
 */
package detection;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** Reading terms for the tests. */
final class Terms
{
  static final ITermFactory factory = new ITermFactory();

  private Terms()
  {
  }

  static IStrategoTerm parse(String text)
  {
    return factory.parseFromString(text);
  }

  static IStrategoTerm read(String file) throws IOException
  {
    return parse(Files.readString(Path.of(file), StandardCharsets.UTF_8));
  }

  /** The builders' input: (node, position, ast, path, project-path). */
  static IStrategoTerm editorInput(IStrategoTerm ast, String path)
  {
    // The AST fills both the node slot and the whole-AST slot, the position is an empty list, and
    // the project path is ".".
    return factory.makeTuple(ast, factory.makeList(), ast, factory.makeString(path), factory.makeString("."));
  }

  static IStrategoTerm derive(Context context, String oldModel, String newModel)
  {
    return derive$Transformation_0_0.instance.invoke(context, factory.makeTuple(parse(oldModel), parse(newModel)));
  }

  static String att(String name, String type)
  {
    // A primitive attribute with the MinCard(1),MaxCard(1) cardinality that the conversion gives a
    // plain property.
    return "Att(Name(\"" + name + "\"),PrimType(Name(\"" + type + "\")),[MinCard(1),MaxCard(1)])";
  }
}
