/*
 * Holds string constants used by the diagram user interface. Names ending in _NAME identify
 * diagram types, panes and other elements; _ACTION names identify commands; _TEXT holds literal
 * words. Constants ending in _KEY end with "=", so appending a value gives a name=value pair.
 */
package app.ui;

public interface DiagramUiKeys
{
  /**
   * Example: ACTION_TYPE_KEY + "Copy" gives "actionType=Copy".
   */
  String ACTION_TYPE_KEY = "actionType=";

  String ACTIVE_DIAGRAM_NAME = "ActiveDiagram";
  String ACTIVITY_DIAGRAM_NAME = "ActivityDiagram";

  String ALIGNMENT_NAME = "Alignment";

  String BOTTOM_TEXT = "Bottom";
  String BUSINESS_WORKFLOW_DIAGRAM_NAME = "BusinessWorkflowDiagram";

  String CLASS_DIAGRAM_NAME = "ClassDiagram";
  /**
   * Each of the eight panes (class repository tree, diagram tree, documentation, element viewer,
   * message, model tree, preview, property) has three constants: a _NAME, an _INDEX_KEY and a
   * _VISIBLE_KEY.
   */
  String CLASS_REPOSITORY_TREE_INDEX_KEY = "classRepositoryTreeIndex=";
  String CLASS_REPOSITORY_TREE_NAME = "ClassRepositoryTree";
  String CLASS_REPOSITORY_TREE_VISIBLE_KEY = "isClassRepositoryTreeVisible=";
  String CLOSE_ALL_DIAGRAMS_ACTION = "CloseAllDiagrams";
  String CLOSE_DIAGRAM_ACTION = "CloseDiagram";
  String COLLABORATION_DIAGRAM_NAME = "CollaborationDiagram";
  String COMPONENT_DIAGRAM_NAME = "ComponentDiagram";
  String COPY_ACTION = "Copy";
  String CRC_CARD_DIAGRAM_NAME = "CRCCardDiagram";
  String CUT_ACTION = "Cut";

  String DELETE_ACTION = "Delete";
  String DEPLOYMENT_DIAGRAM_NAME = "DeploymentDiagram";
  String DIAGRAM_TEXT = "Diagram";
  String DIAGRAM_TREE_INDEX_KEY = "diagramTreeIndex=";
  String DIAGRAM_TREE_NAME = "DiagramTree";
  String DIAGRAM_TREE_VISIBLE_KEY = "isDiagramTreeVisible=";
  String DOCUMENTATION_PANE_INDEX_KEY = "documentationPaneIndex=";
  String DOCUMENTATION_PANE_NAME = "DocumentationPane";
  String DOCUMENTATION_PANE_VISIBLE_KEY = "isDocumentationPaneVisible=";

  String EDIT_TEXT = "Edit";
  String ELEMENT_VIEWER_INDEX_KEY = "elementViewerIndex=";
  String ELEMENT_VIEWER_NAME = "ElementViewer";
  String ELEMENT_VIEWER_VISIBLE_KEY = "isElementViewerVisible=";
  String ENTRY_POINT_NAME = "EntryPoint";
  String EXPORT_DIAGRAM_ACTION = "ExportDiagram";

  /**
   * FALSE_TEXT and TRUE_TEXT match what String.valueOf gives for a boolean, so a flag can be
   * compared with them as text.
   */
  String FALSE_TEXT = "false";
  String FIND_ACTION = "Find";
  String FIRST_TIME_KEY = "isFirstTime=";

  String HANDLE_KEY = "handle=";
  /**
   * Geometry keys (x, y, x1, y1, x2, y2, width, height) all take the same "key=" form.
   */
  String HEIGHT_KEY = "height=";
  String HORIZONTAL_TEXT = "Horizontal";

  String LEFT_TEXT = "Left";
  /**
   * L_PARAM_KEY, W_PARAM_KEY, MSG_KEY and HANDLE_KEY are value prefixes in the same "key=" form.
   */
  String L_PARAM_KEY = "lParam=";

  String MESSAGE_PANE_INDEX_KEY = "messagePaneIndex=";
  String MESSAGE_PANE_NAME = "MessagePane";
  String MESSAGE_PANE_VISIBLE_KEY = "isMessagePaneVisible=";
  String MODEL_TREE_INDEX_KEY = "modelTreeIndex=";
  String MODEL_TREE_NAME = "ModelTree";
  String MODEL_TREE_VISIBLE_KEY = "isModelTreeVisible=";
  String MSG_KEY = "msg=";

  String NAME_KEY = "name=";
  String NEW_DIAGRAM_ACTION = "NewDiagram";
  String PASTE_ACTION = "Paste";
  String PREVIEW_PANE_INDEX_KEY = "previewPaneIndex=";
  String PREVIEW_PANE_NAME = "PreviewPane";
  String PREVIEW_PANE_VISIBLE_KEY = "isPreviewPaneVisible=";
  String PRINT_ACTION = "Print";
  String PROJECT_PROPERTIES_NAME = "ProjectProperties";
  String PROPERTY_PANE_INDEX_KEY = "propertyPaneIndex=";
  String PROPERTY_PANE_NAME = "PropertyPane";
  String PROPERTY_PANE_VISIBLE_KEY = "isPropertyPaneVisible=";

  String REDO_ACTION = "Redo";
  String RIGHT_TEXT = "Right";

  String SAME_HEIGHT_ACTION = "SameHeight";

  String SAME_WIDTH_ACTION = "SameWidth";
  String SAVE_PROJECT_ACTION = "SaveProject";
  String SELECTED_DIAGRAM_NAME = "SelectedDiagram";
  String SELECT_ALL_ACTION = "SelectAll";
  String SELECT_IN_VPUML_ACTION = "SelectInVPUML";
  String SELECT_ZOOM_ACTION = "SelectZoom";
  /**
   * SEMICOLON and UNDERSCORE are bare separators, with no trailing equals sign.
   */
  String SEMICOLON = ";";
  String SEQUENCE_DIAGRAM_NAME = "SequenceDiagram";
  String SHAPES_NAME = "Shapes";
  String SHOW_MODEL_ACTION = "ShowModel";
  String STATE_DIAGRAM_NAME = "StateDiagram";
  String SYNC_WITH_VPUML_ACTION = "SyncWithVPUML";

  String TEXTUAL_ANALYSIS_NAME = "TextualAnalysis";
  String TOP_TEXT = "Top";
  String TRUE_TEXT = "true";
  String TYPE_KEY = "type=";

  String UNDERSCORE = "_";
  String UNDO_ACTION = "Undo";
  String UPDATE_MODEL_ACTION = "UpdateVPUMLModel";
  String USE_CASE_DIAGRAM_NAME = "UseCaseDiagram";

  String VALUE_KEY = "value=";
  String VERTICAL_TEXT = "Vertical";
  String VISIBLE_KEY = "visible=";

  String WIDTH_KEY = "width=";
  String W_PARAM_KEY = "wParam=";

  String X1_KEY = "x1=";
  String X2_KEY = "x2=";
  String X_KEY = "x=";

  String Y1_KEY = "y1=";
  String Y2_KEY = "y2=";
  String Y_KEY = "y=";

  String ZOOM_100_ACTION = "Zoom100";
  String ZOOM_IN_ACTION = "ZoomIn";
  String ZOOM_OUT_ACTION = "ZoomOut";
  String ZOOM_TEXT = "Zoom";
}
