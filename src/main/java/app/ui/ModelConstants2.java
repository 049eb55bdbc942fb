/*
 * Defines constants in an interface, where every field is implicitly public static final. Most are
 * string keys named after pane visibility, integrations, reverse-engineering and model-update
 * options, unnamed-element settings and imports. The rest are literal values: the "_unnamed_"
 * prefix, type names, characters and booleans.
 */
package app.ui;

public interface ModelConstants2 extends ModelConstantsBase {
  /**
   * Keys named after the visibility of each pane; the value of each key is its name in mixed case.
   */
  String PREVIEW_PANE_VISIBLE = "PreviewPaneVisible";
  String CLASS_REPOSITORY_VISIBLE = "ClassRepositoryVisible";
  String DIAGRAM_TREE_VISIBLE = "DiagramTreeVisible";
  String MODEL_TREE_VISIBLE = "ModelTreeVisible";
  String PROPERTY_PANE_VISIBLE = "PropertyPaneVisible";
  String ELEMENT_VIEWER_VISIBLE = "ElementViewerVisible";
  String DOCUMENTATION_PANE_VISIBLE = "DocumentationPaneVisible";
  String MESSAGE_PANE_VISIBLE = "MessagePaneVisible";
  String FIRST_START = "FirstStart";
  
  
  /**
   * Keys named after integrations and model-wide actions.
   */
  String JBUILDER_INTEGRATION = "JBuilderIntegration";
  String NETBEANS_INTEGRATION = "NetBeansIntegration";
  String VISUAL_STUDIO_INTEGRATION = "VisualStudioIntegration";
  String ECLIPSE_INTEGRATION = "EclipseIntegration";
  String REFRESH_ALL = "RefreshAll";
  String DELETION_OF_MODEL = "DeletionOfModel";

  /**
   * Keys named after reverse-engineering, model-removal, source-update and association-generation
   * options.
   */
  String REVERSE_CODE_ATTRIBUTE_TO = "ReverseCodeAttributeTo";
  String REVERSE_BEFORE_GENERATE = "ReverseBeforeGenerate";
  String REMOVE_MODEL_ACCORDING_TO_CODE="RemoveModelAccordingToCode";
  String UPDATE_MODEL_AFTER_SOURCE_CHANGE="UpdateModelAfterSourceChange";
  String GENERATE_ASSOCIATION = "GenerateAssociation";
  /**
   * A literal prefix, not a key: "_unnamed_" is used as text as it stands.
   */
  String UNNAMED_PREFIX = "_unnamed_";
  
  /**
   * Keys for unnamed parameter, attribute, element and return-type settings; these differ from the
   * literal prefix above them.
   */
  String UNNAMED_PARAMETER_TYPE = "UnnamedParameterType";
  String UNNAMED_ATTRIBUTE_TYPE = "UnnamedAttributeType";
  String UNNAMED_ELEMENT_NAME = "UnnamedElementName";
  String UNNAMED_OPERATION_RETURN_TYPE = "UnnamedOperationReturnType";
  /**
   * Plain type names held as values; TYPE_INT_ALT holds the same "int".
   */
  String TYPE_INT = "int";
  String TYPE_VOID="void";
  
  String GENERAL_IMPORT="GeneralImport";
  
  /**
   * Three of these characters share the value '1' and one is '3'.
   */
  char CHAR_ONE='1';
  
  char CHAR_ONE_A='1';
  char CHAR_ONE_B='1';
  char CHAR_THREE='3';
  
  String TYPE_INT_ALT = "int";
  /**
   * Eleven boolean values are true; FALSE_DEFAULT alone is false.
   */
  boolean TRUE_DEFAULT_A = true;
  boolean TRUE_DEFAULT_B = true;
  boolean TRUE_DEFAULT_C = true;
  boolean TRUE_DEFAULT_D = true;
  boolean TRUE_DEFAULT_E = true;
  boolean TRUE_DEFAULT_F = true;
  boolean TRUE_DEFAULT_G = true;
  boolean TRUE_DEFAULT_H = true;
  boolean TRUE_DEFAULT_I = true;
  boolean TRUE_DEFAULT_J = true;
  boolean TRUE_DEFAULT_K = true;
  boolean FALSE_DEFAULT = false;
}
