/**
 * Constants shared by implementing classes, which through ConfigSource also take on that
 * interface's members. The string constants are setting keys for pane and tree visibility, IDE
 * integration, reverse engineering and code generation, model deletion and update, import, and
 * default names for unnamed elements, attributes, parameters and return types. "int" and "void"
 * are type texts, with "int" held under both INT_TYPE and INT_TYPE_ALT, and UNNAMED is a
 * placeholder name. All of them, including the FLAG_ booleans and CHAR_ characters, are
 * compile-time constants that are inlined into reading code, so changing one means recompiling its
 * users.
 */
public interface ConfigKeys extends ConfigSource {
  public static final String INT_TYPE = "int";
  public static final String MODEL_TREE_VISIBLE = "ModelTreeVisible";
  public static final String UNNAMED = "_unnamed_";
  public static final String ECLIPSE_INTEGRATION = "EclipseIntegration";
  public static final String UNNAMED_ATTRIBUTE_TYPE = "UnnamedAttributeType";
  public static final boolean FLAG_F = false;
  public static final String ELEMENT_VIEWER_VISIBLE = "ElementViewerVisible";
  public static final String DOCUMENTATION_PANE_VISIBLE = "DocumentationPaneVisible";
  public static final boolean FLAG_I = true;
  public static final String REVERSE_BEFORE_GENERATE = "ReverseBeforeGenerate";
  public static final String FIRST_START = "FirstStart";
  public static final boolean FLAG_L = true;
  public static final String DIAGRAM_TREE_VISIBLE = "DiagramTreeVisible";
  public static final boolean FLAG_N = true;
  public static final boolean FLAG_O = true;
  public static final boolean FLAG_P = true;
  public static final String VOID_TYPE = "void";
  public static final String PROPERTY_PANE_VISIBLE = "PropertyPaneVisible";
  public static final String JBUILDER_INTEGRATION = "JBuilderIntegration";
  public static final boolean FLAG_T = true;
  public static final String CLASS_REPOSITORY_VISIBLE = "ClassRepositoryVisible";
  public static final String PREVIEW_PANE_VISIBLE = "PreviewPaneVisible";
  public static final boolean FLAG_W = true;
  public static final char CHAR_X = '1';
  public static final String REFRESH_ALL = "RefreshAll";
  public static final String INT_TYPE_ALT = "int";
  public static final char CHAR_A = '3';
  public static final boolean FLAG_B = true;
  public static final boolean FLAG_C = true;
  public static final String MESSAGE_PANE_VISIBLE = "MessagePaneVisible";
  public static final String REVERSE_CODE_ATTRIBUTE_TO = "ReverseCodeAttributeTo";
  public static final String REMOVE_MODEL_ACCORDING_TO_CODE = "RemoveModelAccordingToCode";
  public static final char CHAR_G = '1';
  public static final String UNNAMED_PARAMETER_TYPE = "UnnamedParameterType";
  public static final String VISUAL_STUDIO_INTEGRATION = "VisualStudioIntegration";
  public static final String NET_BEANS_INTEGRATION = "NetBeansIntegration";
  public static final String UNNAMED_OPERATION_RETURN_TYPE = "UnnamedOperationReturnType";
  public static final String GENERATE_ASSOCIATION = "GenerateAssociation";
  public static final char CHAR_M = '1';
  public static final String DELETION_OF_MODEL = "DeletionOfModel";
  public static final boolean FLAG_O2 = true;
  public static final String UPDATE_MODEL_AFTER_SOURCE_CHANGE = "UpdateModelAfterSourceChange";
  public static final String UNNAMED_ELEMENT_NAME = "UnnamedElementName";
  public static final String GENERAL_IMPORT = "GeneralImport";
  public static final boolean FLAG_S = true;
}
