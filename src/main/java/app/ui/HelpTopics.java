/*
 * Fixed table of help topic identifiers. Each is a string constant whose value is a topic name
 * with its words joined by underscores. Fields declared in an interface are implicitly final, so
 * although declared only public static, these can't be reassigned. Names do not map mechanically
 * to values: numeric suffixes match in some, such as helpActor1 and Actor_1, but several values
 * carry a leading underscore that the field name lacks.
 */
package app.ui;

public interface HelpTopics {
  /**
   * The values are compile-time constants, so they are inlined into the classes that read them,
   * and changing one requires recompiling those classes. A value must match its topic name
   * exactly, including case and underscores.
   */
  public static String helpProjectMenu="The_Project_Menu";
  public static String helpDynamicPoint
      = "Dynamic_Point";
  public static String helpInitialState
      = "Initial_State";
  public static String helpEditingActivityDiagrams
      = "Editing_Activity_Diagrams";
  public static String helpAssociation
      = "Association";
  public static String helpPropertiesPane
      = "The_Properties_Pane";
  public static String helpPanes = "Panes";
  public static String helpDecisionPoint
      = "Decision_Point";
  public static String helpProperty = "Property";
  public static String helpActor1 = "Actor_1";
  public static String helpFinalState = "Final_State";
  /**
   * The value's wording differs from the field name, so match topics by the string, not by the
   * name.
   */
  public static String helpRegisteringProduct
      = "Registering_VP_UML";
  public static String helpEditingCollaborationDiagrams
      = "Editing_Collaboration_Diagrams";
  public static String helpEditingClassDiagrams
      = "Editing_Class_Diagrams";
  public static String helpObject2 = "Object_2";
  public static String helpActor = "Actor";
  public static String helpWorkingWithDiagrams
      = "Working_with_Diagrams";
  public static String helpInstallingProduct
      = "Installing_VP_UML";
  public static String helpObjectFlow
      = "Object_Flow";
  public static String helpSignalSending
      = "Signal_Sending";
  public static String helpEditingSequenceDiagrams
      = "Editing_Sequence_Diagrams";
  public static String helpEditingDeploymentDiagrams
      = "Editing_Deployment_Diagrams";
  /**
   * The value begins with an underscore, although the field name does not suggest it.
   */
  public static String helpNAryAssociation
      = "_N_ary_association";
  public static String helpToolbars = "Toolbars";
  public static String helpMenus = "Menus";
  public static String helpVerticalSynchronization
      = "Vertical_synchronization";
  public static String helpNode = "Node";
  public static String helpEditingUseCaseDiagrams
      = "Editing_Use_Case_Diagrams";
  /**
   * This field holds the underscored form, while helpComponentInstanceItem holds the same words
   * without the underscore.
   */
  public static String helpComponentInstance
      = "_Component_Instance";
  public static String helpHistoryState
      = "History_State";
  public static String helpUsingSpecialFeatures
      = "Using_Special_Features";
  /**
   * The suffix 1 in the field matches the _1 in the value, pairing it with helpInitialState.
   */
  public static String helpInitialState1
      = "Initial_State_1";
  public static String helpPackage3 = "Package_3";
  /**
   * helpObject holds the underscored form. The plain Object value belongs to helpObjectElement,
   * and helpObject1 and helpObject2 hold the numbered variants.
   */
  public static String helpObject = "_Object";
  public static String helpPackage = "Package";
  /**
   * Basic_Elements has eight fields in all: the plain one and suffixes 1 to 7, declared out of
   * order. Each value ends in the same digit as its field.
   */
  public static String helpBasicElements4
      = "Basic_Elements_4";
  public static String helpBasicElements6
      = "Basic_Elements_6";
  public static String helpViewMenu = "The_View_Menu";
  public static String helpBasicElements7
      = "Basic_Elements_7";
  public static String helpComponent = "Component";
  public static String helpHorizontalSynchronizationBar
      = "Horizontal_Synchronization_Bar";
  public static String helpBasicElements3
      = "Basic_Elements_3";
  public static String helpEditingComponentDiagrams
      = "Editing_Component_Diagrams";
  public static String helpProject = "Project";
  public static String helpQuickTour = "A_Quick_Tour";
  public static String helpComponent1 = "Component_1";
  public static String helpExample = "An_Example";
  public static String helpView = "View";
  public static String helpInterface = "Interface";
  public static String helpJunctionPoint
      = "Junction_Point";
  public static String helpToolsMenu = "The_Tools_Menu";
  public static String helpDiagramPane
      = "The_Diagram_Pane";
  public static String helpComponentInstanceItem
      = "Component_Instance";
  public static String helpBasicElements5
      = "Basic_Elements_5";
  public static String helpPackage1 = "Package_1";
  /**
   * The value keeps a leading underscore that the field name lacks.
   */
  public static String helpSubActivity
      = "_Sub_Activity";
  public static String helpOptionMenu = "The_Option_Menu";
  public static String helpSynchronizationState
      = "Synchronization_State";
  public static String helpNavigateMenu
      = "The_Navigate_Menu";
  public static String helpObject1 = "Object_1";
  public static String helpState = "State";
  public static String helpProjectExplorerPane
      = "The_Project_Explorer_Pane";
  public static String helpPrinting = "Printing";
  /**
   * Underscored value, distinct from helpVerticalSynchronization, whose value has no Bar and no
   * underscore.
   */
  public static String helpVerticalSynchronizationBar
      = "_Vertical_Synchronization_Bar";
  public static String helpHelpMenu = "The_Help_Menu";
  public static String helpBasicElements2
      = "Basic_Elements_2";
  public static String helpSignalReceipt
      = "Signal_Receipt";
  public static String helpBasicElements = "Basic_Elements";
  public static String helpHardwareSoftwareRequirements
      = "Hardware_and_Software_Requirements";
  public static String helpQualifier = "Qualifier";
  public static String helpObjectElement = "Object";
  public static String helpInterface1 = "Interface_1";
  public static String helpActionState
      = "Action_State";
  public static String helpUseCase = "Use_Case";
  public static String helpDocumentationGeneration
      = "Documentation_Generation";
  public static String helpStartingAndExitingProduct
      = "Starting_and_Exiting_VP_UML";

  public static String helpEditingStateDiagrams
      = "Editing_State_Diagrams";
  public static String helpClass = "Class";
  public static String helpPackage2 = "Package_2";
  public static String helpBasicElements1
      = "Basic_Elements_1";
  public static String helpActivation = "Activation";
}
