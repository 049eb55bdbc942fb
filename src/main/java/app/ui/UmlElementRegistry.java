/*
 * Keeps one lazily built instance that maps element type ids to display labels, icons and icon
 * resource paths, held in raw Hashtables that the private constructor fills once. Lookups against
 * those tables return null for a null or unknown id instead of throwing. A second group of methods
 * keeps no data of its own and forwards the name it gets to the DiagramIconRegistry singleton.
 * findIcon joins the two by trying the local icon table before asking that registry. Overloads
 * taking ModelElement5 or DiagramElement5 take a string key from the element and reuse the string
 * versions.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * Instances come only from getInstance, since the constructor is private; no method shown here
 * changes the three tables after construction.
 */
public class UmlElementRegistry {

  /**
   * Null until the first getInstance call, then the one shared registry.
   */
  private static UmlElementRegistry instance;

  /**
   * Element id to ImageIcon; for the two shape ids a key is missing when the resource loader
   * returned null for its image.
   */
  private Hashtable icons;
  /**
   * Element id to the readable label shown for it; its key set differs from the icon table, so an
   * id can have an icon and no label, or the reverse.
   */
  private Hashtable labels;
  /**
   * Element id to the relative resource path of its icon image; its keys include every icon key
   * plus the shape ids whose image was not found.
   */
  private Hashtable iconPaths;

  /**
   * Looks the id up in the label table: "UseCase" gives "Use Case", while an id that has only an
   * icon, such as "Aggregation", gives null.
   */
  public String getLabel(String id) {

    String label = null;

    // Hashtable.get throws NullPointerException on a null key, so this guard is what makes a null
    // id return null.
    if (id != null) {
      label = (String)this.labels.get(id);
    }

    return label;
  }

  /**
   * Replaces any earlier label table with a new one whose values are fixed text, not read from
   * resources; some ids get a shortened label, such as "CollaborationLink" giving "Link".
   */
  private void initLabels() {
    this.labels = new Hashtable();

    this.labels.put("CRCAttribute", "CRC Attribute");
    this.labels.put("CRCCard", "CRC Card");
    this.labels.put("CRCResponsibility", "CRC Responsibility");
    this.labels.put("FileObjectContainer", "File Object Container");
    this.labels.put("CandidateItem", "Candidate Item");
    this.labels.put("FileObject", "File Object");
    this.labels.put("Guard", "Guard");
    this.labels.put("Abstraction", "Abstraction");
    this.labels.put("BindingDependency", "Binding");
    this.labels.put("Permission", "Permission");
    this.labels.put("Model", "Model");
    this.labels.put("Constraint", "Constraint");
    this.labels.put("Collaboration", "Collaboration");
    this.labels.put("SubmachineState", "Submachine State");
    this.labels.put("ClassifierRole", "Classifier Role");
    this.labels.put("AssociationRole", "Association Role");
    this.labels.put("AssociationEndRole", "Association End Role");
    this.labels.put("CallState", "Call State");
    this.labels.put("StubState", "Stub State");
    this.labels.put("ConcurrentState", "Concurrent State");
    this.labels.put("UseCase", "Use Case");
    this.labels.put("System", "System");
    this.labels.put("DynamicPoint", "Dynamic Point");
    this.labels.put("Actor", "Actor");
    this.labels.put("NOTE", "Note");
    this.labels.put("GraphicShape", "Graphic Shape");
    this.labels.put("GenericConnector", "Generic Connector");
    this.labels.put("Package", "Package");
    this.labels.put("NARY", "NARY");
    this.labels.put("Class", "Class");
    this.labels.put("SubActivity", "Sub Activity");
    this.labels.put("SynchState", "Synch State");
    this.labels.put("ObjectFlow", "Object Flow");
    this.labels.put("FinalState", "Final State");
    this.labels.put("Transition", "Transition");
    this.labels.put("InitialState", "Initial State");
    this.labels.put("Synchronizationbar", "Synchronization Bar");
    this.labels.put("Subsystem", "Subsystem");
    this.labels.put("Realization", "Realization");
    this.labels.put("Activition", "Activation");
    this.labels.put("Component", "Component");
    this.labels.put("ActivityObject", "Activity Object");
    this.labels.put("Interface", "Interface");
    this.labels.put("AttributeLink", "Attribute Link");
    this.labels.put("Object", "Object");
    this.labels.put("Event", "Event");
    this.labels.put("ConcurrentStateRegion", "Concurrent State Region");
    this.labels.put("InternalTransition", "Internal Transition");
    this.labels.put("Action", "Action");
    this.labels.put("MessageAction", "Message Action");
    this.labels.put("ActionTypeTerminate", "Terminate");
    this.labels.put("ActionTypeUninterpreted", "Uninterpreted");
    this.labels.put("ActionTypeDestroy", "Destroy");
    this.labels.put("ActionTypeReturn", "Return");
    this.labels.put("ActionTypeCall", "Call");
    this.labels.put("ActionTypeSend", "Send");
    this.labels.put("ActionTypeCreate", "Create");
    this.labels.put("TemplateParameter", "Template Parameter");
    // The label key is "SwimLane", while the icon keys are "ActivitySwimLane" and
    // "CollaborationSwimLane", so no single id gets both a swimlane label and a swimlane icon.
    this.labels.put("SwimLane", "Swimlane");
    this.labels.put("SignalReceipt", "Signal Receipt");
    this.labels.put("SignalSending", "Signal Sending");
    this.labels.put("DecisionPoint", "Decision Point");
    this.labels.put("JunctionPoint", "Junction Point");
    this.labels.put("JavaClassCodeDetail", "Java Class Code Detail");
    this.labels.put("Operation", "Operation");
    this.labels.put("JavaOperationCodeDetail", "Java Operation Code Detail");
    this.labels.put("CPPOperationCodeDetail", "CPP Operation Code Detail");
    this.labels.put("Parameter", "Parameter");
    this.labels.put("JavaParameterCodeDetail", "Java Parameter Code Detail");
    this.labels.put("CPPParameterCodeDetail", "CPP Parameter Code Detail");
    this.labels.put("Attribute", "Attribute");
    this.labels.put("JavaAttributeCodeDetail", "Java Attribute Code Detail");
    this.labels.put("CPPAttributeCodeDetail", "CPP Attribute Code Detail");
    this.labels.put("UseCaseDescriptionItem", "Use Case Description Item");
    this.labels.put("Stereotype", "Stereotype");
    this.labels.put("ActionState", "Action State");
    this.labels.put("State", "State");
    this.labels.put("CollaborationMessageFrom", "Message From");
    this.labels.put("CollaborationLinkEnd", "Link End");
    this.labels.put("AssociationEnd", "Association End");
    this.labels.put("ExtensionPoint", "Extension Point");
    this.labels.put("Qualifier", "Qualifier");
    this.labels.put("AssociationClass", "Association Class");
    this.labels.put("SubsystemInstance", "Subsystem Instance");
    this.labels.put("CollaborationMessageTo", "Message To");
    this.labels.put("SequenceMessage", "Message");
    this.labels.put("SequenceCreateMessage", "Create Message");
    this.labels.put("SequenceConcurrent", "Concurrent");
    // "ObjectActor" and "ComponentObject" get the same text as "Actor" and "Object", so a label
    // does not identify a unique id.
    this.labels.put("ObjectActor", "Actor");
    this.labels.put("ComponentObject", "Object");
    this.labels.put("HistoryState", "History State");
    this.labels.put("Node", "Node");
    this.labels.put("Association", "Association");
    this.labels.put("Generalization", "Generalization");
    this.labels.put("Anchor", "Anchor");
    this.labels.put("ComponentInstance", "Component Instance");
    this.labels.put("CollaborationLink", "Link");
    this.labels.put("SequenceDurationMessage", "Duration Message");
    this.labels.put("SequenceSelfMessage", "Self Message");
    this.labels.put("SequenceRecursiveMessage", "Recursive");
    this.labels.put("Dependency", "Dependency");
    this.labels.put("Usage", "Usage");
    this.labels.put("Include", "Include");
    this.labels.put("Extend", "Extend");
    this.labels.put("DataType", "Data Type");
    this.labels.put("CRCCard", "CRC Card");

  }

  /**
   * Reads only the local icon table and never falls back to DiagramIconRegistry; findIcon adds
   * that fallback.
   */
  public ImageIcon getIcon(String id) {

    ImageIcon icon = null;

    // Same null-key guard as getLabel, needed because Hashtable rejects null keys.
    if (id != null) {
      icon = (ImageIcon)this.icons.get(id);
    }

    return icon;
  }

  /**
   * Builds the icon and path tables together, putting each id into both, so every icon key also
   * has a path. Only the two shape ids can end up with a path and no icon.
   */
  private void initIcons() {
    this.icons = new Hashtable();
    this.iconPaths = new Hashtable();

    this.icons.put("CandidateItem", Icons.ADD_CLASS);
    this.iconPaths.put("CandidateItem", "icons/VPUML/toolbar/TAAddClass.gif");

    this.icons.put("Abstraction", ClassIcons.ABSTRACTION);
    this.iconPaths.put("Abstraction", "icons/VPUML/diagram/Abstraction.gif");

    this.icons.put("BindingDependency", ClassIcons.BINDING);
    this.iconPaths.put("BindingDependency",
                       "icons/VPUML/diagram/Binding.gif");

    this.icons.put("Permission", ClassIcons.PERMISSION);
    this.iconPaths.put("Permission",
                       "icons/VPUML/diagram/Permission.gif");

    this.icons.put("Model", ClassifierIcons.MODEL);
    this.iconPaths.put("Model", "icons/VPUML/diagram/Model.gif");

    this.icons.put("Anchor", ClassifierIcons.ANCHOR_TO_NOTE);
    this.iconPaths.put("Anchor", "icons/VPUML/diagram/AnchorToNote.gif");

    this.icons.put("Constraint", ClassifierIcons.CONSTRAINT);
    this.iconPaths.put("Constraint", "icons/VPUML/diagram/Constrain.gif");

    this.icons.put("ClassifierRole", CollaborationIcons.CLASSIFIER_ROLE);
    this.iconPaths.put("ClassifierRole",
                       "icons/VPUML/diagram/ClassifierRole.gif");

    this.icons.put("AssociationRole", CollaborationIcons.ASSOCIATION_ROLE);
    this.iconPaths.put("AssociationRole",
                       "icons/VPUML/diagram/AssociationRole.gif");

    this.icons.put("SubmachineState", StateIcons.SUBMACHINE_STATE);
    this.iconPaths.put("SubmachineState",
                       "icons/VPUML/diagram/SubMachineState.gif");

    this.icons.put("CallState", StateIcons.CALL_STATE);
    this.iconPaths.put("CallState", "icons/VPUML/diagram/CallState.gif");

    // "Containment", "Aggregation" and "Composition" get icons and paths here but have no entry in
    // the label table, so getLabel returns null for them.
    this.icons.put("Containment", ClassifierIcons.CONTAINMENT);
    this.iconPaths.put("Containment", "icons/VPUML/diagram/Containment.gif");

    this.icons.put("ConcurrentState", StateIcons.CONCURRENT_STATE);
    this.iconPaths.put("ConcurrentState",
                       "icons/VPUML/diagram/ConcurrentState.gif");

    this.icons.put("StubState", StateIcons.STUB_STATE);
    this.iconPaths.put("StubState",
                       "icons/VPUML/diagram/StubStateHorizontal.gif");

    this.icons.put("AssociationClass", ClassIcons.ASSOCIATION_CLASS);
    this.iconPaths.put("AssociationClass",
                       "icons/VPUML/diagram/AssociationClass.gif");

    this.icons.put("Association", ClassIcons.ASSOCIATION);
    this.iconPaths.put("Association",
                       "icons/VPUML/diagram/Association.gif");

    this.icons.put("Aggregation", ClassIcons.AGGREGATION);
    this.iconPaths.put("Aggregation",
                       "icons/VPUML/diagram/Aggregation.gif");

    this.icons.put("Composition", ClassIcons.COMPOSITION);
    this.iconPaths.put("Composition",
                       "icons/VPUML/diagram/Composite.gif");

    this.icons.put("CollaborationLink", CollaborationIcons.COLLABORATION_LINK);
    this.iconPaths.put("CollaborationLink",
                       "icons/VPUML/diagram/Association.gif");

    this.icons.put("Dependency", ClassIcons.DEPENDENCY);
    this.iconPaths.put("Dependency",
                       "icons/VPUML/diagram/Dependency.gif");

    this.icons.put("Extend", UseCaseIcons.EXTEND);
    this.iconPaths.put("Extend", "icons/VPUML/diagram/Extend.gif");

    this.icons.put("Generalization", ClassIcons.GENERALIZATION);
    this.iconPaths.put("Generalization",
                       "icons/VPUML/diagram/Generalization.gif");

    this.icons.put("Include", UseCaseIcons.INCLUDE);
    this.iconPaths.put("Include", "icons/VPUML/diagram/Include.gif");

    this.icons.put("ObjectFlow", ActivityIcons.OBJECT_FLOW);
    this.iconPaths.put("ObjectFlow",
                       "icons/VPUML/diagram/ObjectFlow.gif");

    this.icons.put("Realization", ClassIcons.REALIZATION);
    this.iconPaths.put("Realization",
                       "icons/VPUML/diagram/Realization.gif");

    this.icons.put("SequenceCreateMessage", SequenceIcons.CREATE_MESSAGE);
    this.iconPaths.put("SequenceCreateMessage",
                       "icons/VPUML/diagram/CreateObjectMessage.gif");

    this.icons.put("SequenceDurationMessage", SequenceIcons.DURATION_MESSAGE);
    this.iconPaths.put("SequenceDurationMessage",
                       "icons/VPUML/diagram/DurationMessage.gif");

    this.icons.put("SequenceMessage", SequenceIcons.MESSAGE);
    this.iconPaths.put("SequenceMessage",
                       "icons/VPUML/diagram/ObjectMessage.gif");

    this.icons.put("SequenceRecursiveMessage", SequenceIcons.RECURSIVE_MESSAGE);
    this.iconPaths.put("SequenceRecursiveMessage",
                       "icons/VPUML/diagram/Recursive.gif");

    this.icons.put("SequenceSelfMessage", SequenceIcons.SELF_MESSAGE);
    this.iconPaths.put("SequenceSelfMessage",
                       "icons/VPUML/diagram/SelfLink.gif");

    // "SynchMessage" reuses the anchor icon and its path, so several ids can share one image.
    this.icons.put("SynchMessage", ClassifierIcons.ANCHOR_TO_NOTE);
    this.iconPaths.put("SynchMessage",
                       "icons/VPUML/diagram/AnchorToNote.gif");

    this.icons.put("Transition", StateIcons.TRANSITION);
    this.iconPaths.put("Transition", "icons/VPUML/diagram/Transition.gif");

    this.icons.put("Usage", ClassIcons.USAGE);
    this.iconPaths.put("Usage", "icons/VPUML/diagram/Usage.gif");

    this.icons.put("ActionState", ActivityIcons.ACTION_STATE);
    this.iconPaths.put("ActionState",
                       "icons/VPUML/diagram/ActionState.gif");

    this.icons.put("ActivityObject", ActivityIcons.ACTIVITY_OBJECT);
    this.iconPaths.put("ActivityObject",
                       "icons/VPUML/diagram/ActivityObject.gif");

    this.icons.put("ActivitySwimLane", ActivityIcons.SWIMLANE);
    this.iconPaths.put("ActivitySwimLane",
                       "icons/VPUML/diagram/Swimlane.gif");

    this.icons.put("Actor", UseCaseIcons.ACTOR);
    this.iconPaths.put("Actor", "icons/VPUML/diagram/Actor.gif");

    this.icons.put("Class", ClassIcons.CLASS);
    this.iconPaths.put("Class", "icons/VPUML/diagram/Class.gif");

    // "Actor", "CollaborationActor" and "ObjectActor" all map to UseCaseIcons.ACTOR and the same
    // Actor.gif path.
    this.icons.put("CollaborationActor", UseCaseIcons.ACTOR);
    this.iconPaths.put("CollaborationActor",
                       "icons/VPUML/diagram/Actor.gif");

    this.icons.put("CollaborationMessageFrom", CollaborationIcons.MESSAGE_FROM);
    this.iconPaths.put("CollaborationMessageFrom",
                       "icons/VPUML/diagram/Messagefrom.gif");

    this.icons.put("CollaborationMessageTo", CollaborationIcons.MESSAGE_TO);
    this.iconPaths.put("CollaborationMessageTo",
                       "icons/VPUML/diagram/Messageto.gif");

    this.icons.put("CollaborationObject", CollaborationIcons.COLLABORATION_OBJECT);
    this.iconPaths.put("CollaborationObject",
                       "icons/VPUML/diagram/CollaborationObject.gif");

    this.icons.put("CollaborationSwimLane", CollaborationIcons.HORIZONTAL_SWIMLANE);
    this.iconPaths.put("CollaborationSwimLane",
                       "icons/VPUML/diagram/HorizontalSwimlane.gif");

    this.icons.put("ComponentInstance", ComponentIcons.COMPONENT_INSTANCE);
    this.iconPaths.put("ComponentInstance",
                       "icons/VPUML/diagram/ComponentInstance.gif");

    this.icons.put("ComponentInterface", ComponentIcons.INTERFACE);
    this.iconPaths.put("ComponentInterface",
                       "icons/VPUML/diagram/Interface.gif");

    this.icons.put("ComponentObject", ComponentIcons.OBJECT);
    this.iconPaths.put("ComponentObject",
                       "icons/VPUML/diagram/CollaborationObject.gif");

    this.icons.put("Component", ComponentIcons.COMPONENT);
    this.iconPaths.put("Component",
                       "icons/VPUML/diagram/Component.gif");

    this.icons.put("DecisionPoint", ActivityIcons.DECISION_POINT);
    this.iconPaths.put("DecisionPoint",
                       "icons/VPUML/diagram/DecisionPoint.gif");

    this.icons.put("DynamicPoint", StateIcons.DYNAMIC_POINT);
    this.iconPaths.put("DynamicPoint",
                       "icons/VPUML/diagram/DynamicPoint.gif");

    this.icons.put("FinalState", StateIcons.FINAL_STATE);
    this.iconPaths.put("FinalState",
                       "icons/VPUML/diagram/FinalState.gif");

    this.icons.put("HistoryState", StateIcons.HISTORY_STATE);
    this.iconPaths.put("HistoryState",
                       "icons/VPUML/diagram/HistoryState.gif");

    // The bar is split into vertical and horizontal keys, while the label table only has
    // "Synchronizationbar", so getLabel returns null for both of these ids.
    this.icons.put("VerticalSynchronizationbar", StateIcons.VERTICAL_BAR);
    this.iconPaths.put("VerticalSynchronizationbar",
                       "icons/VPUML/diagram/VerticalBar.gif");

    this.icons.put("HorizontalSynchronizationbar", StateIcons.HORIZONTAL_BAR);
    this.iconPaths.put("HorizontalSynchronizationbar",
                       "icons/VPUML/diagram/HorizontalBar.gif");

    this.icons.put("InitialState", StateIcons.INITIAL_STATE);
    this.iconPaths.put("InitialState",
                       "icons/VPUML/diagram/InitialState.gif");

    this.icons.put("JunctionPoint", StateIcons.JUNCTION_POINT);
    this.iconPaths.put("JunctionPoint",
                       "icons/VPUML/diagram/JunctionPoint.gif");

    this.icons.put("NARY", ClassIcons.NARY);
    this.iconPaths.put("NARY", "icons/VPUML/diagram/Nary.gif");

    this.icons.put("Collaboration", UseCaseIcons.COLLABORATION);
    this.iconPaths.put("Collaboration",
                       "icons/VPUML/diagram/UseCaseCollaboration.gif");

    this.icons.put("Node", DeploymentIcons.NODE);
    this.iconPaths.put("Node", "icons/VPUML/diagram/Node.gif");

    this.icons.put("NOTE", ClassifierIcons.NOTE);
    this.iconPaths.put("NOTE", "icons/VPUML/diagram/Note.gif");

    // Shape icons are optional; their paths are registered either way
    ResourceLoader rl = ResourceLoader.getSharedInstance();
    // Unlike the other entries, these two images are read through the resource loader at this
    // point rather than taken from a static icon field, and their paths sit under a different
    // folder. The local variable keeps the lookup and the path entry on the same text.
    String imagePath = "images/bitmapIcon.gif";
    ImageIcon image = rl.getResourceIcon(imagePath);
    // Hashtable.put throws NullPointerException on a null value, so a missing image is skipped
    // rather than stored. In that case hasIcon("BitmapShape") is false while
    // getIconPath("BitmapShape") still returns "images/bitmapIcon.gif".
    if (image != null) {
      this.icons.put("BitmapShape", image);
    }

    this.iconPaths.put("BitmapShape", imagePath);

    // The locals are reused for the second shape, which follows the same rule as the first.
    imagePath = "images/svgIcon.gif";
    image = rl.getResourceIcon(imagePath);
    if (image != null) {
      this.icons.put("SVGShape", image);
    }

    this.iconPaths.put("SVGShape", imagePath);

    this.icons.put("Package", ClassifierIcons.PACKAGE);
    this.iconPaths.put("Package", "icons/VPUML/diagram/Package.gif");

    this.icons.put("ObjectActor", UseCaseIcons.ACTOR);
    this.iconPaths.put("ObjectActor",
                       "icons/VPUML/diagram/Actor.gif");

    this.icons.put("SequenceConcurrent", SequenceIcons.CONCURRENT);
    this.iconPaths.put("SequenceConcurrent",
                       "icons/VPUML/diagram/Concurrent.gif");

    this.icons.put("SequenceObject", SequenceIcons.OBJECT);
    this.iconPaths.put("SequenceObject",
                       "icons/VPUML/diagram/Object.gif");

    this.icons.put("SignalReceipt", ActivityIcons.SIGNAL_RECEIPT);
    this.iconPaths.put("SignalReceipt",
                       "icons/VPUML/diagram/SignalReceipt.gif");

    this.icons.put("SignalSending", ActivityIcons.SIGNAL_SENDING);
    this.iconPaths.put("SignalSending",
                       "icons/VPUML/diagram/SignalSending.gif");

    this.icons.put("State", StateIcons.STATE);
    this.iconPaths.put("State", "icons/VPUML/diagram/State.gif");

    this.icons.put("SubActivity", ActivityIcons.SUB_ACTIVITY);
    this.iconPaths.put("SubActivity",
                       "icons/VPUML/diagram/SubActivity.gif");

    this.icons.put("Subsystem", ClassifierIcons.SUBSYSTEM);
    this.iconPaths.put("Subsystem", "icons/VPUML/diagram/Subsystem.gif");

    this.icons.put("SynchState", StateIcons.SYNCH_STATE);
    this.iconPaths.put("SynchState", "icons/VPUML/diagram/SynchState.gif");

    this.icons.put("System", UseCaseIcons.SYSTEM);
    this.iconPaths.put("System", "icons/VPUML/diagram/System.gif");

    this.icons.put("UseCase", UseCaseIcons.USE_CASE);
    this.iconPaths.put("UseCase", "icons/VPUML/diagram/UseCase.gif");

    this.icons.put("CRCCard", CrcIcons.CRC_CARD);
    this.iconPaths.put("CRCCard", "icons/VPUML/diagram/CRCCard.gif");
  }

  /**
   * Unlike getIcon(String), this uses the element's model type and asks DiagramIconRegistry
   * through loadIcon, bypassing the local icon table; a null element gives null.
   */
  public ImageIcon getIcon(ModelElement5 me) {

    ImageIcon res = null;

    if (me != null) {
      res = loadIcon(me.getModelType());
    }

    return res;
  }

  /**
   * The first call runs the constructor, and with it both init methods, so that call pays for
   * building all three tables; later calls return the same object.
   */
  public static UmlElementRegistry getInstance() {

    if (UmlElementRegistry.instance == null) {
      UmlElementRegistry.instance = new UmlElementRegistry();
    }

    return UmlElementRegistry.instance;
  }

  /**
   * Answers from DiagramIconRegistry.hasElementIcon, not from the local icon table, so for the
   * same name it can differ from hasIcon.
   */
  public boolean isSupported(String elementName) {

    DiagramIconRegistry mr = DiagramIconRegistry.getInstance();

    return mr.hasElementIcon(elementName);
  }

  /**
   * Lookup in two steps: the local icon table first, then DiagramIconRegistry.getElementIcon
   * through loadIcon when the table has no entry. A null name skips both and gives null.
   */
  public ImageIcon findIcon(String elementName) {

    ImageIcon image = null;

    if (elementName != null) {
      image = getIcon(elementName);

      // For example, "Guard" has a label but no local icon, so it reaches loadIcon, while "Class"
      // is answered from the table without calling the other registry.
      if (image == null) {
        image = loadIcon(elementName);
      }
    }

    return image;
  }

  /**
   * Returns whatever DiagramIconRegistry.getDiagramIconPath gives for the name; there is no null
   * check here, so a null name is passed through unchanged.
   */
  public String getLocalizedName(String elementName) {

    DiagramIconRegistry mr = DiagramIconRegistry.getInstance();

    return mr.getDiagramIconPath(elementName);
  }

  /**
   * Reads the path table behind the same null guard; "SVGShape", for example, gives
   * "images/svgIcon.gif" whether or not its image was found.
   */
  public String getIconPath(String iconName) {

    String s = null;

    if (iconName != null) {
      s = (String)this.iconPaths.get(iconName);
    }

    return s;
  }

  /**
   * Passes the name and the refresh flag straight to DiagramIconRegistry.getFolderIcon, which
   * decides what the flag does.
   */
  public ImageIcon getScaledIcon(String elementName,
                                 boolean refresh) {

    DiagramIconRegistry mr = DiagramIconRegistry.getInstance();

    return mr.getFolderIcon(elementName, refresh);
  }

  /**
   * Asks DiagramIconRegistry.getElementIconPath for the name, and returns null without calling it
   * when the name is null.
   */
  public String getDescription(String elementName) {

    String s = null;

    if (elementName != null) {
      DiagramIconRegistry mr = DiagramIconRegistry.getInstance();

      s = mr.getElementIconPath(elementName);
    }

    return s;
  }

  /**
   * Forwards both arguments to DiagramIconRegistry.getFolderIconPath; unlike getDescription, this
   * method does no null check first.
   */
  public String getLocalizedText(String elementName,
                                 boolean isElement) {

    DiagramIconRegistry mr = DiagramIconRegistry.getInstance();

    return mr.getFolderIconPath(elementName, isElement);
  }

  /**
   * Looks up the local icon table by the element's name value, not by a model type as the
   * ModelElement5 overload does, and never falls back to DiagramIconRegistry.
   */
  public ImageIcon getIconFor(DiagramElement5 diagramElement) {

    ImageIcon res = null;

    if (diagramElement != null) {
      res = getIcon(diagramElement.getNameValue());
    }

    return res;
  }

  /**
   * Uses the same key as getIconFor but reads the path table, so the two calls together give an
   * element's icon and its path from one name.
   */
  public String getIconPathFor(DiagramElement5 diagramElement) {

    String res = null;

    if (diagramElement != null) {
      res = getIconPath(diagramElement.getNameValue());
    }

    return res;
  }

  /**
   * Forwards to DiagramIconRegistry.getDiagramIcon without looking at the local tables.
   */
  public ImageIcon getLibraryIcon(String iconName) {

    DiagramIconRegistry mr = DiagramIconRegistry.getInstance();

    return mr.getDiagramIcon(iconName);
  }

  /**
   * This is the fallback that findIcon and getIcon(ModelElement5) use. It asks
   * DiagramIconRegistry.getElementIcon and does not store the result in the local icon table.
   */
  public ImageIcon loadIcon(String id) {

    DiagramIconRegistry mr = DiagramIconRegistry.getInstance();

    return mr.getElementIcon(id);
  }

  /**
   * Both tables must exist before any lookup, because the lookup methods use the fields without
   * checking them for null; the two init methods do not depend on each other.
   */
  private UmlElementRegistry() {
    initIcons();
    initLabels();
  }

  /**
   * True only for ids with an entry in the local icon table. "Guard" gives false, and so does a
   * shape id whose image the resource loader returned as null.
   */
  public boolean hasIcon(String id) {

    boolean res = false;

    // Hashtable.containsKey also throws NullPointerException on a null key, hence the guard that
    // makes a null id give false.
    if (id != null) {
      res = this.icons.containsKey(id);
    }

    return res;
  }

  /**
   * Passes the element's model type to getDescription(String), so both a null element and a null
   * model type end in null.
   */
  public String getDescription(ModelElement5 me) {

    String description = null;

    if (me != null) {
      description = getDescription(me.getModelType());
    }

    return description;
  }
}
