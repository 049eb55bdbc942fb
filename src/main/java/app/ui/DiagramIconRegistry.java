/*
 * Maps type-name strings to Swing icons and to their image path strings, in four groups: diagram
 * icons, element icons, and closed-folder and open-folder icons for each document type. The single
 * instance is built lazily by getInstance, and its private constructor fills every table once; no
 * method adds or removes entries afterwards, so callers only ever read the tables. Each getter
 * takes a type key and returns null for a null or unregistered key; otherwise it returns the
 * stored value cast to ImageIcon or String. An icon and its path are separate entries under the
 * same key, so when either changes the other must be updated by hand.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * 
 * This class keep list of avaliable icons of Ducuments, Diagram Elements.
 */

public class DiagramIconRegistry
{
    /**
     * Diagram type name to ImageIcon. It is created at declaration rather than in the constructor,
     * and it holds the same eleven keys that the two folder tables use.
     */
    private Hashtable diagramIcons = new Hashtable(); //list icons of documents

    /**
     * Document type name to the ImageIcon shown for a collapsed folder; getFolderIcon reads it
     * when isOpen is false.
     */
    private Hashtable closedFolderIcons; //list closed folder icon of documents

    /**
     * Document type name to the path string of the collapsed-folder image; getFolderIconPath reads
     * it when isOpen is false.
     */
    private Hashtable closedFolderPaths; //list path of closed folder icon

    /**
     * Diagram type name to its image path, keyed exactly like diagramIcons, so getDiagramIcon and
     * getDiagramIconPath agree on which types exist.
     */
    private Hashtable diagramIconPaths = new Hashtable(); //list path of icons

    /**
     * Element type name to ImageIcon. Hashtable rejects null values at put time, so any key
     * present here always yields a non-null icon.
     */
    private Hashtable elementIcons; //list icons of diagram elements

    /**
     * Element type name to image path, filled entry by entry alongside elementIcons in the
     * constructor, so both tables hold the same keys.
     */
    private Hashtable elementIconPaths; //list path of icons of diagram elements

    /**
     * Document type name to the ImageIcon for an expanded folder; getFolderIcon reads it when
     * isOpen is true.
     */
    private Hashtable openFolderIcons; //list icons of opened folders

    /**
     * Document type name to the expanded-folder image path; getFolderIconPath reads it when isOpen
     * is true.
     */
    private Hashtable openFolderPaths; //list path of icons of opened folders

    /**
     * The one registry created by getInstance; it stays null until the first call.
     */
    private static DiagramIconRegistry instance;

    /**
     * Returns the icon for a diagram type such as "ClassDiagram", or null when the name is null or
     * is not a registered diagram type.
     */
    public ImageIcon getDiagramIcon(String diagramType)
    {
        ImageIcon icon = null;
        // Hashtable.get throws NullPointerException on a null key, so a null type becomes a null
        // result here instead; every getter has the same guard.
        if (diagramType != null)
        {
            icon = (ImageIcon) diagramIcons.get(diagramType);
        }
        return icon;
    }

    /**
     * Looks up an element icon by exact, case-sensitive type name: "Class" gives ClassIcons.CLASS,
     * while "class" gives null.
     */
    public ImageIcon getElementIcon(String elementType)
    {
        ImageIcon result = null;
        if (elementType != null)
        {
            result = (ImageIcon) elementIcons.get(elementType);
        }
        return result;
    }

    /**
     * Returns true exactly when getElementIcon would return non-null for the same argument,
     * because the table holds no null values; a null type gives false.
     */
    public boolean hasElementIcon(String elementType)
    {
        boolean result = false;
        if (elementType != null)
        {
            result = elementIcons.containsKey(elementType);
        }
        return result;
    }

    /**
     * Private, so getInstance is the only way to get a registry. Fills the diagram, element,
     * closed-folder and open-folder tables in that order. elementIcons, elementIconPaths and both
     * pairs of folder tables are created here, so each must be assigned before its first put, as
     * done below. If any referenced icon constant is null, Hashtable.put throws
     * NullPointerException and construction fails.
     */
    private DiagramIconRegistry()
    {
        // Each diagram type gets one icon entry and one path entry under the identical key. A new
        // type needs both lines, plus folder entries if it should also show as a folder.
        diagramIcons.put("UseCaseDiagram", UseCaseIcons.USE_CASE_DIAGRAM);
        diagramIconPaths.put("UseCaseDiagram", "icons/VPUML/diagram/UseCasePaper.gif");
        diagramIcons.put("SequenceDiagram", SequenceIcons.SEQUENCE_DIAGRAM);
        diagramIconPaths.put("SequenceDiagram", "icons/VPUML/diagram/SequencePaper.gif");
        diagramIcons.put("StateDiagram", StateIcons.STATE_DIAGRAM);
        diagramIconPaths.put("StateDiagram", "icons/VPUML/diagram/StatePaper.gif");
        diagramIcons.put("ClassDiagram", ClassIcons.CLASS_DIAGRAM);
        diagramIconPaths.put("ClassDiagram", "icons/VPUML/diagram/ClassPaper.gif");
        diagramIcons.put("CollaborationDiagram", CollaborationIcons.COLLABORATION_DIAGRAM);
        diagramIconPaths.put("CollaborationDiagram", "icons/VPUML/diagram/CollaborationPaper.gif");
        diagramIcons.put("TextualAnalysis", Icons.TEXTUAL_ANALYSIS);
        diagramIconPaths.put("TextualAnalysis", "icons/VPUML/toolbar/TextualAnalysis.gif");
        diagramIcons.put("ComponentDiagram", ComponentIcons.COMPONENT_DIAGRAM);
        diagramIconPaths.put("ComponentDiagram", "icons/VPUML/diagram/ComponentPaper.gif");
        diagramIcons.put("DeploymentDiagram", DeploymentIcons.DEPLOYMENT_DIAGRAM);
        diagramIconPaths.put("DeploymentDiagram", "icons/VPUML/diagram/DeploymentPaper.gif");
        diagramIcons.put("ActivityDiagram", ActivityIcons.ACTIVITY_DIAGRAM);
        diagramIconPaths.put("ActivityDiagram", "icons/VPUML/diagram/ActivityPaper.gif");
        diagramIcons.put("FreehandDiagram", ClassifierIcons.FREEHAND_DIAGRAM);
        diagramIconPaths.put("FreehandDiagram", "icons/VPUML/diagram/CustomDiagramPaper.gif");
        diagramIcons.put("CRCCardDiagram", CrcIcons.CRC_CARD_DIAGRAM);
        diagramIconPaths.put("CRCCardDiagram", "icons/VPUML/diagram/CRCCardPaper.gif");
        //========================= ELEMENT ICONS =========================================//
        elementIcons = new Hashtable();
        // The element icon table is created just before this first put; the path table is created
        // on the next line and must exist before the first path is stored.
        elementIcons.put("Abstraction", ClassIcons.ABSTRACTION);
        elementIconPaths = new Hashtable();
        elementIconPaths.put("Abstraction", "icons/VPUML/diagram/Abstraction.gif");
        elementIcons.put("Permission", ClassIcons.PERMISSION);
        elementIconPaths.put("Permission", "icons/VPUML/diagram/Permission.gif");
        elementIcons.put("BindingDependency", ClassIcons.BINDING_DEPENDENCY);
        elementIconPaths.put("BindingDependency", "icons/VPUML/diagram/Binding.gif");
        elementIcons.put("Model", ClassifierIcons.MODEL);
        elementIconPaths.put("Model", "icons/VPUML/diagram/Model.gif");
        elementIcons.put("Constraint", ClassifierIcons.CONSTRAINT);
        elementIconPaths.put("Constraint", "icons/VPUML/diagram/Constrain.gif");
        elementIcons.put("UseCase", UseCaseIcons.USE_CASE);
        elementIconPaths.put("UseCase", "icons/VPUML/diagram/UseCase.gif");
        elementIcons.put("CandidateItem", Icons.CANDIDATE_ITEM);
        // Unlike most element images, this path points into the toolbar directory rather than the
        // diagram directory.
        elementIconPaths.put("CandidateItem", "icons/VPUML/toolbar/TAAddClass.gif");
        elementIcons.put("System", UseCaseIcons.SYSTEM);
        elementIconPaths.put("System", "icons/VPUML/diagram/System.gif");
        elementIcons.put("Object", CollaborationIcons.OBJECT);
        elementIconPaths.put("Object", "icons/VPUML/diagram/CollaborationObject.gif");
        elementIcons.put("DynamicPoint", StateIcons.DYNAMIC_POINT);
        elementIconPaths.put("DynamicPoint", "icons/VPUML/diagram/DynamicPoint.gif");
        elementIcons.put("Actor", UseCaseIcons.ACTOR);
        elementIconPaths.put("Actor", "icons/VPUML/diagram/Actor.gif");
        // Keys match exactly, so callers must use the upper-case "NOTE" as stored here; the same
        // applies to "NARY".
        elementIcons.put("NOTE", ClassifierIcons.NOTE);
        elementIconPaths.put("NOTE", "icons/VPUML/diagram/Note.gif");
        elementIcons.put("Package", ClassifierIcons.PACKAGE);
        elementIconPaths.put("Package", "icons/VPUML/diagram/Package.gif");
        elementIcons.put("NARY", ClassIcons.NARY);
        elementIconPaths.put("NARY", "icons/VPUML/diagram/Nary.gif");
        elementIcons.put("Class", ClassIcons.CLASS);
        elementIconPaths.put("Class", "icons/VPUML/diagram/Class.gif");
        elementIcons.put("SubActivity", ActivityIcons.SUB_ACTIVITY);
        elementIconPaths.put("SubActivity", "icons/VPUML/diagram/SubActivity.gif");
        elementIcons.put("SynchState", StateIcons.SYNCH_STATE);
        elementIconPaths.put("SynchState", "icons/VPUML/diagram/SynchState.gif");
        elementIcons.put("ObjectFlow", ActivityIcons.OBJECT_FLOW);
        elementIconPaths.put("ObjectFlow", "icons/VPUML/diagram/ObjectFlow.gif");
        elementIcons.put("FinalState", StateIcons.FINAL_STATE);
        elementIconPaths.put("FinalState", "icons/VPUML/diagram/FinalState.gif");
        elementIcons.put("Transition", StateIcons.TRANSITION);
        elementIconPaths.put("Transition", "icons/VPUML/diagram/Transition.gif");
        elementIcons.put("InitialState", StateIcons.INITIAL_STATE);
        elementIconPaths.put("InitialState", "icons/VPUML/diagram/InitialState.gif");
        elementIcons.put("Synchronizationbar", StateIcons.SYNCHRONIZATION_BAR);
        elementIconPaths.put("Synchronizationbar", "icons/VPUML/diagram/VerticalBar.gif");
        elementIcons.put("Subsystem", ClassifierIcons.SUBSYSTEM);
        elementIconPaths.put("Subsystem", "icons/VPUML/diagram/Subsystem.gif");
        elementIcons.put("Realization", ClassIcons.REALIZATION);
        elementIconPaths.put("Realization", "icons/VPUML/diagram/Realization.gif");
        // The key is spelled "Activition" while the constant and image file say activation; a
        // lookup succeeds only with the key exactly as written here.
        elementIcons.put("Activition", SequenceIcons.ACTIVATION);
        elementIconPaths.put("Activition", "icons/VPUML/diagram/Activation.gif");
        elementIcons.put("Component", ComponentIcons.COMPONENT);
        elementIconPaths.put("Component", "icons/VPUML/diagram/Component.gif");
        elementIcons.put("Interface", ComponentIcons.INTERFACE);
        elementIconPaths.put("Interface", "icons/VPUML/diagram/Interface.gif");
        elementIcons.put("SwimLane", ActivityIcons.SWIM_LANE);
        elementIconPaths.put("SwimLane", "icons/VPUML/diagram/Swimlane.gif");
        elementIcons.put("SignalSending", ActivityIcons.SIGNAL_SENDING);
        elementIconPaths.put("SignalSending", "icons/VPUML/diagram/SignalSending.gif");
        elementIcons.put("Collaboration", UseCaseIcons.COLLABORATION);
        elementIconPaths.put("Collaboration", "icons/VPUML/diagram/UseCaseCollaboration.gif");
        elementIcons.put("SignalReceipt", ActivityIcons.SIGNAL_RECEIPT);
        elementIconPaths.put("SignalReceipt", "icons/VPUML/diagram/SignalReceipt.gif");
        elementIcons.put("DecisionPoint", ActivityIcons.DECISION_POINT);
        elementIconPaths.put("DecisionPoint", "icons/VPUML/diagram/DecisionPoint.gif");
        elementIcons.put("ActivityObject", ActivityIcons.ACTIVITY_OBJECT);
        elementIconPaths.put("ActivityObject", "icons/VPUML/diagram/ActivityObject.gif");
        elementIcons.put("JunctionPoint", StateIcons.JUNCTION_POINT);
        elementIconPaths.put("JunctionPoint", "icons/VPUML/diagram/JunctionPoint.gif");
        elementIcons.put("ActionState", ActivityIcons.ACTION_STATE);
        elementIconPaths.put("ActionState", "icons/VPUML/diagram/ActionState.gif");
        elementIcons.put("State", StateIcons.STATE);
        elementIconPaths.put("State", "icons/VPUML/diagram/State.gif");
        elementIcons.put("CollaborationMessageFrom", CollaborationIcons.MESSAGE_FROM);
        elementIconPaths.put("CollaborationMessageFrom", "icons/VPUML/diagram/Messagefrom.gif");
        elementIcons.put("CollaborationMessageTo", CollaborationIcons.MESSAGE_TO);
        elementIconPaths.put("CollaborationMessageTo", "icons/VPUML/diagram/Messageto.gif");
        elementIcons.put("SequenceMessage", SequenceIcons.MESSAGE);
        elementIconPaths.put("SequenceMessage", "icons/VPUML/diagram/ObjectMessage.gif");
        elementIcons.put("SequenceCreateMessage", SequenceIcons.CREATE_MESSAGE);
        elementIconPaths.put("SequenceCreateMessage", "icons/VPUML/diagram/CreateObjectMessage.gif");
        elementIcons.put("SequenceConcurrent", SequenceIcons.CONCURRENT);
        elementIconPaths.put("SequenceConcurrent", "icons/VPUML/diagram/Concurrent.gif");
        elementIcons.put("ObjectActor", SequenceIcons.OBJECT_ACTOR);
        // Reuses the Actor.gif path of the "Actor" key, but takes its icon from SequenceIcons
        // instead of UseCaseIcons.
        elementIconPaths.put("ObjectActor", "icons/VPUML/diagram/Actor.gif");
        elementIcons.put("ComponentObject", SequenceIcons.COMPONENT_OBJECT);
        elementIconPaths.put("ComponentObject", "icons/VPUML/diagram/Object.gif");
        elementIcons.put("HistoryState", StateIcons.HISTORY_STATE);
        elementIconPaths.put("HistoryState", "icons/VPUML/diagram/HistoryState.gif");
        elementIcons.put("Node", DeploymentIcons.NODE);
        elementIconPaths.put("Node", "icons/VPUML/diagram/Node.gif");
        elementIcons.put("Association", ClassIcons.ASSOCIATION);
        elementIconPaths.put("Association", "icons/VPUML/diagram/Association.gif");
        elementIcons.put("Generalization", ClassIcons.GENERALIZATION);
        elementIconPaths.put("Generalization", "icons/VPUML/diagram/Generalization.gif");
        elementIcons.put("Anchor", ClassifierIcons.ANCHOR);
        elementIconPaths.put("Anchor", "icons/VPUML/diagram/AnchorToNote.gif");
        elementIcons.put("ComponentInstance", ComponentIcons.COMPONENT_INSTANCE);
        elementIconPaths.put("ComponentInstance", "icons/VPUML/diagram/ComponentInstance.gif");
        elementIcons.put("CollaborationLink", CollaborationIcons.LINK);
        // Shares the Association.gif path with "Association" but takes its icon from
        // CollaborationIcons.LINK, so a path alone does not identify an element type.
        elementIconPaths.put("CollaborationLink", "icons/VPUML/diagram/Association.gif");
        elementIcons.put("SequenceDurationMessage", SequenceIcons.DURATION_MESSAGE);
        elementIconPaths.put("SequenceDurationMessage", "icons/VPUML/diagram/DurationMessage.gif");
        elementIcons.put("SequenceSelfMessage", SequenceIcons.SELF_MESSAGE);
        elementIconPaths.put("SequenceSelfMessage", "icons/VPUML/diagram/SelfLink.gif");
        elementIcons.put("SequenceRecursiveMessage", SequenceIcons.RECURSIVE_MESSAGE);
        elementIconPaths.put("SequenceRecursiveMessage", "icons/VPUML/diagram/Recursive.gif");
        elementIcons.put("Dependency", ClassIcons.DEPENDENCY);
        elementIconPaths.put("Dependency", "icons/VPUML/diagram/Dependency.gif");
        elementIcons.put("Usage", ClassIcons.USAGE);
        elementIconPaths.put("Usage", "icons/VPUML/diagram/Usage.gif");
        elementIcons.put("Include", UseCaseIcons.INCLUDE);
        elementIconPaths.put("Include", "icons/VPUML/diagram/Include.gif");
        elementIcons.put("Extend", UseCaseIcons.EXTEND);
        elementIconPaths.put("Extend", "icons/VPUML/diagram/Extend.gif");
        elementIcons.put("DataType", ClassifierIcons.DATA_TYPE);
        elementIconPaths.put("DataType", "icons/VPUML/diagram/DataType.gif");
        elementIcons.put("ClassifierRole", CollaborationIcons.CLASSIFIER_ROLE);
        elementIconPaths.put("ClassifierRole", "icons/VPUML/diagram/ClassifierRole.gif");
        elementIcons.put("AssociationRole", CollaborationIcons.ASSOCIATION_ROLE);
        elementIconPaths.put("AssociationRole", "icons/VPUML/diagram/AssociationRole.gif");
        elementIcons.put("SubmachineState", StateIcons.SUBMACHINE_STATE);
        elementIconPaths.put("SubmachineState", "icons/VPUML/diagram/SubMachineState.gif");
        elementIcons.put("StubState", StateIcons.STUB_STATE);
        elementIconPaths.put("StubState", "icons/VPUML/diagram/StubStateHorizontal.gif");
        elementIcons.put("CallState", StateIcons.CALL_STATE);
        elementIconPaths.put("CallState", "icons/VPUML/diagram/CallState.gif");
        elementIcons.put("ConcurrentState", StateIcons.CONCURRENT_STATE);
        elementIconPaths.put("ConcurrentState", "icons/VPUML/diagram/ConcurrentState.gif");
        elementIcons.put("CRCCard", CrcIcons.CRC_CARD);
        elementIconPaths.put("CRCCard", "icons/VPUML/diagram/CRCCard.gif");
        elementIcons.put("Parameter", Icons2.PARAMETER);
        // The only element path under icons/class rather than the diagram or toolbar directories;
        // its icon comes from Icons2.
        elementIconPaths.put("Parameter", "icons/class/Parameter.gif");
        //========================= ICONS FOR CLOSED FOLDER ================================//	
        closedFolderIcons = new Hashtable();
        // The closed-folder icons and paths are built as a pair of tables, keyed by the same
        // document type names as the diagram tables.
        closedFolderPaths = new Hashtable();
        // The TextualAnalysis folder images are in the toolbar directory, as is its diagram icon
        // path.
        closedFolderIcons.put("TextualAnalysis", Icons.TEXTUAL_ANALYSIS_CLOSED_FOLDER);
        closedFolderPaths.put("TextualAnalysis", "icons/VPUML/toolbar/TextualAnalysisCloseFolder.gif");
        closedFolderIcons.put("ActivityDiagram", ActivityIcons.ACTIVITY_CLOSED_FOLDER);
        closedFolderPaths.put("ActivityDiagram", "icons/VPUML/diagram/ActivityCloseFolder.gif");
        closedFolderIcons.put("ClassDiagram", ClassIcons.CLASS_CLOSED_FOLDER);
        closedFolderPaths.put("ClassDiagram", "icons/VPUML/diagram/ClassCloseFolder.gif");
        closedFolderIcons.put("CollaborationDiagram", CollaborationIcons.COLLABORATION_CLOSED_FOLDER);
        closedFolderPaths.put("CollaborationDiagram", "icons/VPUML/diagram/CollaborationCloseFolder.gif");
        closedFolderIcons.put("ComponentDiagram", ComponentIcons.COMPONENT_CLOSED_FOLDER);
        closedFolderPaths.put("ComponentDiagram", "icons/VPUML/diagram/ComponentCloseFolder.gif");
        closedFolderIcons.put("DeploymentDiagram", DeploymentIcons.DEPLOYMENT_CLOSED_FOLDER);
        closedFolderPaths.put("DeploymentDiagram", "icons/VPUML/diagram/DeploymentCloseFolder.gif");
        closedFolderIcons.put("SequenceDiagram", SequenceIcons.SEQUENCE_CLOSED_FOLDER);
        closedFolderPaths.put("SequenceDiagram", "icons/VPUML/diagram/SequenceCloseFolder.gif");
        closedFolderIcons.put("StateDiagram", StateIcons.STATE_CLOSED_FOLDER);
        closedFolderPaths.put("StateDiagram", "icons/VPUML/diagram/StateCloseFolder.gif");
        closedFolderIcons.put("UseCaseDiagram", UseCaseIcons.USE_CASE_CLOSED_FOLDER);
        closedFolderPaths.put("UseCaseDiagram", "icons/VPUML/diagram/UseCaseCloseFolder.gif");
        closedFolderIcons.put("FreehandDiagram", ClassifierIcons.FREEHAND_CLOSED_FOLDER);
        closedFolderPaths.put("FreehandDiagram", "icons/VPUML/diagram/CustomDiagramCloseFolder.gif");
        closedFolderIcons.put("CRCCardDiagram", CrcIcons.CRC_CARD_CLOSED_FOLDER);
        closedFolderPaths.put("CRCCardDiagram", "icons/VPUML/diagram/CRCCardCloseFolder.gif");
        //========================= ICONS FOR OPENED FOLDER ================================//	
        openFolderIcons = new Hashtable();
        openFolderPaths = new Hashtable();
        // The open-folder entries cover the same eleven document types as the closed-folder
        // entries, so a registered type gets a non-null folder icon in either state.
        openFolderIcons.put("ActivityDiagram", ActivityIcons.ACTIVITY_OPEN_FOLDER);
        openFolderPaths.put("ActivityDiagram", "icons/VPUML/diagram/ActivityOpenFolder.gif");
        openFolderIcons.put("ClassDiagram", ClassIcons.CLASS_OPEN_FOLDER);
        openFolderPaths.put("ClassDiagram", "icons/VPUML/diagram/ClassOpenFolder.gif");
        openFolderIcons.put("CollaborationDiagram", CollaborationIcons.COLLABORATION_OPEN_FOLDER);
        openFolderPaths.put("CollaborationDiagram", "icons/VPUML/diagram/CollaborationOpenFolder.gif");
        openFolderIcons.put("ComponentDiagram", ComponentIcons.COMPONENT_OPEN_FOLDER);
        openFolderPaths.put("ComponentDiagram", "icons/VPUML/diagram/ComponentOpenFolder.gif");
        openFolderIcons.put("DeploymentDiagram", DeploymentIcons.DEPLOYMENT_OPEN_FOLDER);
        openFolderPaths.put("DeploymentDiagram", "icons/VPUML/diagram/DeploymentOpenFolder.gif");
        openFolderIcons.put("SequenceDiagram", SequenceIcons.SEQUENCE_OPEN_FOLDER);
        openFolderPaths.put("SequenceDiagram", "icons/VPUML/diagram/SequenceOpenFolder.gif");
        openFolderIcons.put("StateDiagram", StateIcons.STATE_OPEN_FOLDER);
        openFolderPaths.put("StateDiagram", "icons/VPUML/diagram/StateOpenFolder.gif");
        openFolderIcons.put("UseCaseDiagram", UseCaseIcons.USE_CASE_OPEN_FOLDER);
        openFolderPaths.put("UseCaseDiagram", "icons/VPUML/diagram/UseCaseOpenFolder.gif");
        openFolderIcons.put("TextualAnalysis", Icons.TEXTUAL_ANALYSIS_OPEN_FOLDER);
        openFolderPaths.put("TextualAnalysis", "icons/VPUML/toolbar/TextualAnalysisOpenFolder.gif");
        openFolderIcons.put("FreehandDiagram", ClassifierIcons.FREEHAND_OPEN_FOLDER);
        openFolderPaths.put("FreehandDiagram", "icons/VPUML/diagram/CustomDiagramOpenFolder.gif");
        openFolderIcons.put("CRCCardDiagram", CrcIcons.CRC_CARD_OPEN_FOLDER);
        openFolderPaths.put("CRCCardDiagram", "icons/VPUML/diagram/CRCCardOpenFolder.gif");

    }

    /*
     * return icon of folder
     */
    public ImageIcon getFolderIcon(String docType, boolean isOpen)
    {
        // Picks the table by isOpen. For example, ("StateDiagram", true) gives
        // StateIcons.STATE_OPEN_FOLDER and ("StateDiagram", false) gives
        // StateIcons.STATE_CLOSED_FOLDER. An element name such as "Class" gives null, because only
        // document types are registered here.
        ImageIcon result = null;
        if (docType != null)
        {
            if (isOpen)
            {
                result = (ImageIcon) openFolderIcons.get(docType);
            }
            else
            {
                result = (ImageIcon) closedFolderIcons.get(docType);
            }
        }
        return result;

    }

    /**
     * Returns the stored path string for a diagram type, such as the ClassPaper.gif path for
     * "ClassDiagram", or null for a null or unknown type. The string comes back as stored, with no
     * check that a file exists there.
     */
    public String getDiagramIconPath(String diagramType)
    {
        String result = null;
        if (diagramType != null)
        {
            result = (String) diagramIconPaths.get(diagramType);
        }
        return result;
    }

    /**
     * Returns the stored path for an element type, or null. Several keys share one path, so a
     * result cannot be mapped back to a single type.
     */
    public String getElementIconPath(String elementType)
    {
        String result = null;
        if (elementType != null)
        {
            result = (String) elementIconPaths.get(elementType);
        }
        return result;
    }
    /**
     * Creates the registry on the first call and returns that same object on every later call, so
     * all callers read one shared set of tables.
     */
    public static DiagramIconRegistry getInstance()
    {
        if (instance == null)
        {
            instance = new DiagramIconRegistry();
        }
        return instance;
    }

    /**
     * Path counterpart of getFolderIcon: isOpen selects openFolderPaths or closedFolderPaths, so
     * ("CRCCardDiagram", false) gives the CRCCardCloseFolder.gif path; a null or unregistered type
     * gives null.
     */
    public String getFolderIconPath(String docType, boolean isOpen)
    {
        String result = null;
        if (docType != null)
        {
            if (isOpen)
            {
                result = (String) openFolderPaths.get(docType);
            }
            else
            {
                result = (String) closedFolderPaths.get(docType);
            }

        }
        return result;
    }
}
