/*
 * Creates, once when the class is loaded, the constructors and constant terms that the package's
 * strategies build with and compare against, and runs the command-line program. The static
 * initializer makes every constructor first and then the constants, several of which are built
 * from those constructors or from earlier constants. It ends by parsing four pretty-print tables
 * from class-path resources. Strategies such as the MM, Type and SubType congruences test a term's
 * constructor against these fields with ==, and the rule lookups use the string constants and
 * constCons8 as rule name and key. mainNoExit turns the arguments into a string list, runs
 * detect_0_0 on it and maps success, failure or an explicit exit to a process exit code.
 */
package detection;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/**
 * The module class: the constructors and constant terms the strategies share, and the start of
 * the command-line program.
 */
public class detect
{
  /**
   * Each field is named after the constructor name and arity passed to makeConstructor, so the
   * numeric suffix is the arity. A name that appears with two arities, such as Index, IndexAnno or
   * Removal, gives two distinct constructors, and a term built with one never matches the other.
   */
  public static IStrategoConstructor _consAbbrAnnotationTest_0;
  public static IStrategoConstructor _consAbbrAttStep_1;
  public static IStrategoConstructor _consAbbrConsumeStep_0;
  public static IStrategoConstructor _consAbbrContextStep_0;
  public static IStrategoConstructor _consAbbrEntityStep_1;
  public static IStrategoConstructor _consAbbrFwdStep_1;
  public static IStrategoConstructor _consAbbrIndexStep_1;
  public static IStrategoConstructor _consAbbrListTest_0;
  public static IStrategoConstructor _consAbbrNameStep_0;
  public static IStrategoConstructor _consAbbrParentStep_0;
  public static IStrategoConstructor _consAbbrPath_1;
  public static IStrategoConstructor _consAbbrStep_2;
  public static IStrategoConstructor _consAbbrTupleTest_0;
  public static IStrategoConstructor _consAbsPath_1;
  public static IStrategoConstructor _consAbstractSubType_3;
  public static IStrategoConstructor _consAbstractType_2;
  public static IStrategoConstructor _consAddition_1;
  public static IStrategoConstructor _consAnd_2;
  public static IStrategoConstructor _consAnnoAbbrFwdStep_1;
  public static IStrategoConstructor _consAnnotationTest_0;
  public static IStrategoConstructor _consAPath_1;
  public static IStrategoConstructor _consAtt_3;
  public static IStrategoConstructor _consAxisAnnotation_0;
  public static IStrategoConstructor _consAxisChild_0;
  public static IStrategoConstructor _consAxisChildIndexed_1;
  public static IStrategoConstructor _consAxisDescendant_0;
  public static IStrategoConstructor _consAxisDescendantOrSelf_0;
  public static IStrategoConstructor _consAxisSelf_0;
  public static IStrategoConstructor _consCall_2;
  public static IStrategoConstructor _consCollation_1;
  public static IStrategoConstructor _consCollationAnno_1;
  public static IStrategoConstructor _consComp_0;
  public static IStrategoConstructor _consConcatenation_2;
  public static IStrategoConstructor _consConsTest_0;
  public static IStrategoConstructor _consCritical_0;
  public static IStrategoConstructor _consDeclType_1;
  public static IStrategoConstructor _consDiv_2;
  public static IStrategoConstructor _consDQuoted_1;
  public static IStrategoConstructor _consDR_DUMMY_0;
  public static IStrategoConstructor _consEntity_4;
  public static IStrategoConstructor _consEntityNoSuper_3;
  public static IStrategoConstructor _consEq_2;
  public static IStrategoConstructor _consFwdStep_2;
  public static IStrategoConstructor _consGenericSort_2;
  public static IStrategoConstructor _consGeq_2;
  public static IStrategoConstructor _consGt_2;
  public static IStrategoConstructor _consIdentity_0;
  /**
   * Index with no children. constCons1 is built from this one, not from Index_1.
   */
  public static IStrategoConstructor _consIndex_0;
  public static IStrategoConstructor _consIndex_1;
  public static IStrategoConstructor _consIndexAnno_0;
  public static IStrategoConstructor _consIndexAnno_1;
  public static IStrategoConstructor _consIndexed_0;
  public static IStrategoConstructor _consIntTest_0;
  public static IStrategoConstructor _consInverse_2;
  public static IStrategoConstructor _consInverseAnno_2;
  public static IStrategoConstructor _consLength_1;
  public static IStrategoConstructor _consLeq_2;
  public static IStrategoConstructor _consListTest_0;
  public static IStrategoConstructor _consLiteral_1;
  public static IStrategoConstructor _consLt_2;
  public static IStrategoConstructor _consMaxCard_1;
  public static IStrategoConstructor _consMinCard_1;
  public static IStrategoConstructor _consMinus_2;
  /**
   * The MM congruence accepts a term only when its constructor is this exact object.
   */
  public static IStrategoConstructor _consMM_1;
  public static IStrategoConstructor _consMod_2;
  public static IStrategoConstructor _consMove_1;
  public static IStrategoConstructor _consMul_2;
  public static IStrategoConstructor _consName_1;
  public static IStrategoConstructor _consNameTest_1;
  public static IStrategoConstructor _consNeq_2;
  public static IStrategoConstructor _consNone_0;
  public static IStrategoConstructor _consNumeric_1;
  public static IStrategoConstructor _consOr_2;
  public static IStrategoConstructor _consPlus_2;
  public static IStrategoConstructor _consPredicate_2;
  public static IStrategoConstructor _consPrimType_1;
  public static IStrategoConstructor _consProperty_4;
  public static IStrategoConstructor _consPropertyNoAnno_3;
  public static IStrategoConstructor _consRef_0;
  public static IStrategoConstructor _consRemoval_0;
  public static IStrategoConstructor _consRemoval_1;
  public static IStrategoConstructor _consRootPath_0;
  public static IStrategoConstructor _consSessionEntity_3;
  public static IStrategoConstructor _consSimple_0;
  public static IStrategoConstructor _consSimpleAnno_1;
  public static IStrategoConstructor _consSimpleSort_1;
  public static IStrategoConstructor _consSingleParamAnno_2;
  public static IStrategoConstructor _consSQuoted_1;
  public static IStrategoConstructor _consStep_2;
  public static IStrategoConstructor _consStringTest_0;
  public static IStrategoConstructor _consSubstitution_1;
  public static IStrategoConstructor _consSubType_3;
  /**
   * adds$Removal_0_2 matches Transformation(location, Addition(added), _) against this constructor
   * and Addition_1. It reads the first two children and ignores the third.
   */
  public static IStrategoConstructor _consTransformation_3;
  public static IStrategoConstructor _consTransformationList_1;
  public static IStrategoConstructor _consTupleTest_0;
  public static IStrategoConstructor _consType_2;
  public static IStrategoConstructor _consUMinus_1;
  public static IStrategoConstructor _consUnion_2;
  public static IStrategoConstructor _consUnique_0;
  public static IStrategoConstructor _consWeight_1;
  public static IStrategoConstructor _consWildcard_0;

  /**
   * These fields are assigned in initConstants, in the order that method needs rather than in
   * numeric order.
   */
  public static IStrategoTerm const0, const1, const2, const3, const4, const5, const6, const7, const8, const9,
      const10;
  public static IStrategoTerm const15, const16, const17, const18, const19, const20, const21, const22,
      const23, const24, const25, const26, const27, const28, const29, const30, const31, const32, const33,
      const34, const35, const36, const37, const38, const39, const40, const41, const42, const43, const44,
      const45, const46, const47, const48, const49, const50, const51, const52;
  /**
   * These constant terms and lists are referred to across strategies. constNil0 and constCons8 in
   * particular are shared by the list-building and rule-lookup code.
   */
  public static IStrategoTerm constNil0, constCons0, constCons1, constCons8, constNone0, constCritical0,
      constComp0, constRef0, constMinCard0, constMinCard1, constMaxCard0, constMaxCard1, constIndexed0,
      constWildcard0, constListTest0, constTupleTest0, constAnnotationTest0, constAxisChild0,
      constAxisAnnotation0, constAxisSelf0, constAxisDescendantOrSelf0, constFwdStep0, constFwdStep1,
      constRootPath0, constAbbrConsumeStep0, constAbbrContextStep0, constAbbrFwdStep0, constAbbrFwdStep1,
      constAbbrIndexStep0, constAbbrNameStep0, constAPath0, constPredicate0, constRemoval0;
  /**
   * Parsed pretty-print tables, one per resource file that initConstants names. All four are read
   * when the class initializes, not when first used.
   */
  public static IStrategoTerm constM3PpAterm, constM3CustomPpAterm, constMmtPpAterm, constMmtCustomPpAterm;

  /**
   * Constructors must exist before constants, because constants such as constMinCard0 call
   * makeAppl with a constructor field. If the two calls were swapped, those calls would get null
   * constructors.
   */
  static
  {
    ITermFactory termFactory = new ITermFactory();
    initConstructors(termFactory);
    initConstants(termFactory);
  }

  /**
   * Makes each constructor once. Strategies then share these instances instead of creating their
   * own, which is what lets the congruences compare constructors by identity.
   */
  public static void initConstructors(ITermFactory termFactory)
  {
    _consAbbrAnnotationTest_0 = termFactory.makeConstructor("AbbrAnnotationTest", 0);
    _consAbbrAttStep_1 = termFactory.makeConstructor("AbbrAttStep", 1);
    _consAbbrConsumeStep_0 = termFactory.makeConstructor("AbbrConsumeStep", 0);
    _consAbbrContextStep_0 = termFactory.makeConstructor("AbbrContextStep", 0);
    _consAbbrEntityStep_1 = termFactory.makeConstructor("AbbrEntityStep", 1);
    _consAbbrFwdStep_1 = termFactory.makeConstructor("AbbrFwdStep", 1);
    _consAbbrIndexStep_1 = termFactory.makeConstructor("AbbrIndexStep", 1);
    _consAbbrListTest_0 = termFactory.makeConstructor("AbbrListTest", 0);
    _consAbbrNameStep_0 = termFactory.makeConstructor("AbbrNameStep", 0);
    _consAbbrParentStep_0 = termFactory.makeConstructor("AbbrParentStep", 0);
    _consAbbrPath_1 = termFactory.makeConstructor("AbbrPath", 1);
    _consAbbrStep_2 = termFactory.makeConstructor("AbbrStep", 2);
    _consAbbrTupleTest_0 = termFactory.makeConstructor("AbbrTupleTest", 0);
    _consAbsPath_1 = termFactory.makeConstructor("AbsPath", 1);
    _consAbstractSubType_3 = termFactory.makeConstructor("AbstractSubType", 3);
    _consAbstractType_2 = termFactory.makeConstructor("AbstractType", 2);
    _consAddition_1 = termFactory.makeConstructor("Addition", 1);
    _consAnd_2 = termFactory.makeConstructor("And", 2);
    _consAnnoAbbrFwdStep_1 = termFactory.makeConstructor("AnnoAbbrFwdStep", 1);
    _consAnnotationTest_0 = termFactory.makeConstructor("AnnotationTest", 0);
    _consAPath_1 = termFactory.makeConstructor("APath", 1);
    _consAtt_3 = termFactory.makeConstructor("Att", 3);
    _consAxisAnnotation_0 = termFactory.makeConstructor("AxisAnnotation", 0);
    _consAxisChild_0 = termFactory.makeConstructor("AxisChild", 0);
    _consAxisChildIndexed_1 = termFactory.makeConstructor("AxisChildIndexed", 1);
    _consAxisDescendant_0 = termFactory.makeConstructor("AxisDescendant", 0);
    _consAxisDescendantOrSelf_0 = termFactory.makeConstructor("AxisDescendantOrSelf", 0);
    _consAxisSelf_0 = termFactory.makeConstructor("AxisSelf", 0);
    _consCall_2 = termFactory.makeConstructor("Call", 2);
    _consCollation_1 = termFactory.makeConstructor("Collation", 1);
    _consCollationAnno_1 = termFactory.makeConstructor("CollationAnno", 1);
    _consComp_0 = termFactory.makeConstructor("Comp", 0);
    _consConcatenation_2 = termFactory.makeConstructor("Concatenation", 2);
    _consConsTest_0 = termFactory.makeConstructor("ConsTest", 0);
    _consCritical_0 = termFactory.makeConstructor("Critical", 0);
    _consDeclType_1 = termFactory.makeConstructor("DeclType", 1);
    _consDiv_2 = termFactory.makeConstructor("Div", 2);
    _consDQuoted_1 = termFactory.makeConstructor("DQuoted", 1);
    _consDR_DUMMY_0 = termFactory.makeConstructor("DR_DUMMY", 0);
    _consEntity_4 = termFactory.makeConstructor("Entity", 4);
    _consEntityNoSuper_3 = termFactory.makeConstructor("EntityNoSuper", 3);
    _consEq_2 = termFactory.makeConstructor("Eq", 2);
    _consFwdStep_2 = termFactory.makeConstructor("FwdStep", 2);
    _consGenericSort_2 = termFactory.makeConstructor("GenericSort", 2);
    _consGeq_2 = termFactory.makeConstructor("Geq", 2);
    _consGt_2 = termFactory.makeConstructor("Gt", 2);
    _consIdentity_0 = termFactory.makeConstructor("Identity", 0);
    _consIndex_0 = termFactory.makeConstructor("Index", 0);
    _consIndex_1 = termFactory.makeConstructor("Index", 1);
    _consIndexAnno_0 = termFactory.makeConstructor("IndexAnno", 0);
    _consIndexAnno_1 = termFactory.makeConstructor("IndexAnno", 1);
    _consIndexed_0 = termFactory.makeConstructor("Indexed", 0);
    _consIntTest_0 = termFactory.makeConstructor("IntTest", 0);
    _consInverse_2 = termFactory.makeConstructor("Inverse", 2);
    _consInverseAnno_2 = termFactory.makeConstructor("InverseAnno", 2);
    _consLength_1 = termFactory.makeConstructor("Length", 1);
    _consLeq_2 = termFactory.makeConstructor("Leq", 2);
    _consListTest_0 = termFactory.makeConstructor("ListTest", 0);
    _consLiteral_1 = termFactory.makeConstructor("Literal", 1);
    _consLt_2 = termFactory.makeConstructor("Lt", 2);
    _consMaxCard_1 = termFactory.makeConstructor("MaxCard", 1);
    _consMinCard_1 = termFactory.makeConstructor("MinCard", 1);
    _consMinus_2 = termFactory.makeConstructor("Minus", 2);
    _consMM_1 = termFactory.makeConstructor("MM", 1);
    _consMod_2 = termFactory.makeConstructor("Mod", 2);
    _consMove_1 = termFactory.makeConstructor("Move", 1);
    _consMul_2 = termFactory.makeConstructor("Mul", 2);
    _consName_1 = termFactory.makeConstructor("Name", 1);
    _consNameTest_1 = termFactory.makeConstructor("NameTest", 1);
    _consNeq_2 = termFactory.makeConstructor("Neq", 2);
    _consNone_0 = termFactory.makeConstructor("None", 0);
    _consNumeric_1 = termFactory.makeConstructor("Numeric", 1);
    _consOr_2 = termFactory.makeConstructor("Or", 2);
    _consPlus_2 = termFactory.makeConstructor("Plus", 2);
    _consPredicate_2 = termFactory.makeConstructor("Predicate", 2);
    _consPrimType_1 = termFactory.makeConstructor("PrimType", 1);
    _consProperty_4 = termFactory.makeConstructor("Property", 4);
    _consPropertyNoAnno_3 = termFactory.makeConstructor("PropertyNoAnno", 3);
    _consRef_0 = termFactory.makeConstructor("Ref", 0);
    _consRemoval_0 = termFactory.makeConstructor("Removal", 0);
    _consRemoval_1 = termFactory.makeConstructor("Removal", 1);
    _consRootPath_0 = termFactory.makeConstructor("RootPath", 0);
    _consSessionEntity_3 = termFactory.makeConstructor("SessionEntity", 3);
    _consSimple_0 = termFactory.makeConstructor("Simple", 0);
    _consSimpleAnno_1 = termFactory.makeConstructor("SimpleAnno", 1);
    _consSimpleSort_1 = termFactory.makeConstructor("SimpleSort", 1);
    _consSingleParamAnno_2 = termFactory.makeConstructor("SingleParamAnno", 2);
    _consSQuoted_1 = termFactory.makeConstructor("SQuoted", 1);
    _consStep_2 = termFactory.makeConstructor("Step", 2);
    _consStringTest_0 = termFactory.makeConstructor("StringTest", 0);
    _consSubstitution_1 = termFactory.makeConstructor("Substitution", 1);
    _consSubType_3 = termFactory.makeConstructor("SubType", 3);
    _consTransformation_3 = termFactory.makeConstructor("Transformation", 3);
    _consTransformationList_1 = termFactory.makeConstructor("TransformationList", 1);
    _consTupleTest_0 = termFactory.makeConstructor("TupleTest", 0);
    _consType_2 = termFactory.makeConstructor("Type", 2);
    _consUMinus_1 = termFactory.makeConstructor("UMinus", 1);
    _consUnion_2 = termFactory.makeConstructor("Union", 2);
    _consUnique_0 = termFactory.makeConstructor("Unique", 0);
    _consWeight_1 = termFactory.makeConstructor("Weight", 1);
    _consWildcard_0 = termFactory.makeConstructor("Wildcard", 0);
  }

  /**
   * The order of the assignments matters wherever a constant is built from another field. const0,
   * const2 and const4 come before the MinCard and MaxCard terms that wrap them. The axis, test and
   * step constants come before the FwdStep, AbbrFwdStep, APath and Predicate terms that contain
   * them.
   */
  public static void initConstants(ITermFactory termFactory)
  {
    // The empty list, assigned first because later constants use it. add$If$Successful_1_1 casts
    // it to IStrategoList and conses a result onto it to get a one-element list, and
    // constPredicate0 uses it as the empty argument list of its Call.
    constNil0 = termFactory.makeList();
    const0 = termFactory.makeInt(1);
    // Error messages quote the rule whose with clause failed, so a failure in prop2m3 can be told
    // apart from one in another rule.
    const1 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'prop2m3'");
    const2 = termFactory.makeInt(0);
    const3 = termFactory.makeString("MaxCard");
    const4 = termFactory.makeInt(-1);
    const5 = termFactory.makeString("Inverse");
    const6 = termFactory.makeString("Indexed");
    const7 = termFactory.makeString("MinCard");
    const8 = termFactory.makeString("Plural");
    const9 = termFactory.makeString("PluralPlus");
    const10 = termFactory.makeString("Optional");
    constComp0 = termFactory.makeAppl(_consComp_0);
    constRef0 = termFactory.makeAppl(_consRef_0);
    // Worked values: constMinCard0 is MinCard(1), constMinCard1 is MinCard(0), constMaxCard0 is
    // MaxCard(1) and constMaxCard1 is MaxCard(-1). They come from const0, const2 and const4
    // respectively.
    constMinCard0 = termFactory.makeAppl(_consMinCard_1, const0);
    constMinCard1 = termFactory.makeAppl(_consMinCard_1, const2);
    constMaxCard0 = termFactory.makeAppl(_consMaxCard_1, const0);
    constMaxCard1 = termFactory.makeAppl(_consMaxCard_1, const4);
    constIndexed0 = termFactory.makeAppl(_consIndexed_0);
    // One-element lists: constCons0 is [Unique()] and constCons1 is [Index()], the latter using
    // the zero-arity Index constructor.
    constCons0 = termFactory.makeList(termFactory.makeAppl(_consUnique_0));
    constCons1 = termFactory.makeList(termFactory.makeAppl(_consIndex_0));
    constCritical0 = termFactory.makeAppl(_consCritical_0);
    constNone0 = termFactory.makeAppl(_consNone_0);
    // [DR_DUMMY()] serves as the key for dynamic-rule lookups. $Nr$Nodes_0_0 calls
    // lookupDynamicRule with const35 and this key, and $Editor$Transformation$Input_0_0 does the
    // same with const40. Building a key of another shape here would make those lookups find
    // nothing, and the strategies would fail.
    constCons8 = termFactory.makeList(termFactory.makeAppl(_consDR_DUMMY_0));
    // dynamic-rule names, each with the stamp its aux_ strategy matches
    const15 = termFactory.makeString("ProgressIndicatorCounter");
    const16 = termFactory.makeString("97c53af75df98c1c93e973c0716748a9");
    const17 = termFactory.makeString("TransformationDetectionWeightBound");
    const18 = termFactory.makeString("0abe97862314ff56e11e6fa1e759549e");
    // const35 is the rule name that $Nr$Nodes_0_0 reads the node count under. const40 is the one
    // $Editor$Transformation$Input_0_0 reads the stored AST under.
    const35 = termFactory.makeString("NrNodes");
    const36 = termFactory.makeString("b7e3e80161c51d9e8a0a220e683c5311");
    const40 = termFactory.makeString("EditorTransformationInput");
    const41 = termFactory.makeString("13693cb39b6f15d89cb1d705a2ac3fce");
    // the weight bound when none is set, and the weight factors and exponents
    const19 = termFactory.makeReal(0.0);
    // Reals and integers are different term kinds. 1.0 here (const22) is a real term, while const0
    // holds the integer 1, and const21, const23 and const26 are integers too.
    const20 = termFactory.makeReal(0.5);
    const21 = termFactory.makeInt(4);
    const22 = termFactory.makeReal(1.0);
    const23 = termFactory.makeInt(2);
    const24 = termFactory.makeReal(0.9);
    const25 = termFactory.makeReal(0.95);
    const26 = termFactory.makeInt(3);
    const27 = termFactory.makeReal(0.87);
    const28 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'removeWeightAnno'");
    const29 = termFactory.makeString("Identifier");
    const30 = termFactory.makeString("Could not apply transformation");
    // add$At$Locator_0_2 passes this message to err together with the locator when apath
    // evaluation fails.
    const31 = termFactory.makeString("Locator could not be evaluated");
    const32 = termFactory.makeString("No location found for path");
    const33 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'getLocation'");
    const34 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'extendAPath'");
    // These strings are ready-made messages and text pieces. Each is a separate term, so a
    // strategy that reports or prints one uses the field instead of building the string again.
    const37 = termFactory.makeString("Could not determine the simplest transformation");
    const38 = termFactory.makeString(".");
    const39 = termFactory.makeInt(1000);
    const42 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'editor-set-transformation-input'");
    const43 = termFactory.makeString("Detected transformation: ");
    const44 = termFactory.makeInt(80);
    const45 = termFactory.makeString("mmt");
    const46 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'editor-detect-transformation'");
    const47 = termFactory.makeString("m3");
    const48 = termFactory.makeString("Internal error: with clause failed unexpectedly in rule 'editor-wdldm2m3'");
    // the command-line options, which are also the configuration keys of the two files
    const49 = termFactory.makeString("--old");
    // Each option string is followed by a help line that begins with the same option name and
    // describes its argument.
    const50 = termFactory.makeString("--old f      Read the old model from f");
    const51 = termFactory.makeString("--new");
    const52 = termFactory.makeString("--new f      Read the new model from f");
    // path steps
    constWildcard0 = termFactory.makeAppl(_consWildcard_0);
    constListTest0 = termFactory.makeAppl(_consListTest_0);
    constTupleTest0 = termFactory.makeAppl(_consTupleTest_0);
    constAnnotationTest0 = termFactory.makeAppl(_consAnnotationTest_0);
    constAxisChild0 = termFactory.makeAppl(_consAxisChild_0);
    constAxisAnnotation0 = termFactory.makeAppl(_consAxisAnnotation_0);
    constAxisSelf0 = termFactory.makeAppl(_consAxisSelf_0);
    constAxisDescendantOrSelf0 = termFactory.makeAppl(_consAxisDescendantOrSelf_0);
    // constFwdStep0 is FwdStep(AxisDescendantOrSelf(), Wildcard()) and constFwdStep1 is
    // FwdStep(AxisSelf(), Wildcard()). They differ only in the axis.
    constFwdStep0 = termFactory.makeAppl(_consFwdStep_2, constAxisDescendantOrSelf0, constWildcard0);
    constFwdStep1 = termFactory.makeAppl(_consFwdStep_2, constAxisSelf0, constWildcard0);
    constRootPath0 = termFactory.makeAppl(_consRootPath_0);
    constAbbrConsumeStep0 = termFactory.makeAppl(_consAbbrConsumeStep_0);
    constAbbrContextStep0 = termFactory.makeAppl(_consAbbrContextStep_0);
    // constAbbrFwdStep0 wraps Wildcard() and constAbbrFwdStep1 wraps ListTest().
    // constAbbrIndexStep0 below is AbbrIndexStep(1), using the integer const0.
    constAbbrFwdStep0 = termFactory.makeAppl(_consAbbrFwdStep_1, constWildcard0);
    constAbbrFwdStep1 = termFactory.makeAppl(_consAbbrFwdStep_1, constListTest0);
    constAbbrIndexStep0 = termFactory.makeAppl(_consAbbrIndexStep_1, const0);
    constAbbrNameStep0 = termFactory.makeAppl(_consAbbrNameStep_0);
    // The start path: chopping drops its root step, and the consume step then takes the step into
    // the model itself, so the derived paths start inside the model they are evaluated on.
    constAPath0 = termFactory.makeAppl(_consAPath_1, termFactory.makeAppl(_consStep_2, constRootPath0, constAbbrConsumeStep0));
    // Predicate(AbbrFwdStep(Wildcard()), Call("value", [])). The call's argument list is
    // constNil0, which therefore has to be assigned before this line.
    constPredicate0 = termFactory.makeAppl(_consPredicate_2, constAbbrFwdStep0,
        termFactory.makeAppl(_consCall_2, termFactory.makeString("value"), constNil0));
    constRemoval0 = termFactory.makeAppl(_consRemoval_0);
    // The resources are read last, after all other constants exist. If any of the four is absent
    // or unreadable, importTerm throws IllegalStateException out of the static initializer. Java
    // then reports ExceptionInInitializerError, and every later use of detect in that JVM fails
    // with NoClassDefFoundError.
    constM3PpAterm = importTerm(termFactory, "m3.pp.aterm");
    constM3CustomPpAterm = importTerm(termFactory, "m3.custom.pp.aterm");
    constMmtPpAterm = importTerm(termFactory, "mmt.pp.aterm");
    constMmtCustomPpAterm = importTerm(termFactory, "mmt.custom.pp.aterm");
  }

  /** Reads a term shipped as a resource beside this class. */
  private static IStrategoTerm importTerm(ITermFactory termFactory, String file)
  {
    // The leading slash makes the name absolute on the class path, so "m3.pp.aterm" is looked up
    // as "/detection/m3.pp.aterm". try-with-resources closes the stream whether parsing succeeds
    // or throws.
    try (InputStream in = detect.class.getResourceAsStream("/detection/" + file))
    {
      // getResourceAsStream answers null for a resource it cannot find rather than throwing, so
      // the absent case has to be checked here. Otherwise it would surface as a
      // NullPointerException on readAllBytes.
      if (in == null)
        throw new IllegalStateException("missing resource /detection/" + file);
      // The whole resource is read as UTF-8 text and parsed as one term.
      return termFactory.parseFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      // A static initializer cannot throw a checked exception, so the IOException is wrapped in an
      // unchecked one with the resource name and the cause kept.
      throw new IllegalStateException("cannot read resource /detection/" + file, e);
    }
  }

  public static void main(String[] args)
  {
    // Only main ends the JVM. mainNoExit returns the code, so it can be called in-process without
    // exiting.
    System.exit(mainNoExit(args));
  }

  /**
   * Runs detect_0_0 on the arguments in a new Context and answers the exit code: 0 on success, 1
   * with the trace on stderr on failure, or the code that the program exited with.
   */
  public static int mainNoExit(String... args)
  {
    // A new Context for each run, so dynamic rules that a run stores, looked up through the
    // context, start out absent.
    Context context = new Context();
    ITermFactory termFactory = context.getFactory();
    // The list is built back to front so that it keeps the argument order. For args ["--old",
    // "a"], i = 1 conses "a" onto [], giving ["a"], and i = 0 then conses "--old", giving
    // ["--old", "a"]. With no arguments the strategy gets the empty list.
    IStrategoList argList = termFactory.makeList();
    for (int i = args.length - 1; i >= 0; i--)
      argList = termFactory.makeListCons(termFactory.makeString(args[i]), argList);
    try
    {
      // A null answer is strategy failure. Any non-null term counts as success and the term itself
      // is discarded.
      if (detect_0_0.instance.invoke(context, argList) != null)
        return 0;
      System.err.println("detect: rewriting failed, trace:");
      // getTrace gives the frame names the context reports after the failure. Each is printed on
      // its own tab-indented line under the header.
      for (String frame : context.getTrace())
        System.err.println("\t" + frame);
      // Failure of the top strategy maps to exit code 1, distinct from the 0 of success.
      return 1;
    }
    catch (Context.StrategoExit exit)
    {
      // An explicit exit inside the strategies ends the run early, and its own code is returned
      // unchanged, which may itself be 0 or 1.
      return exit.value;
    }
  }
}
