/*
 * Maps diagram type names to display titles, diagram icons and tool icons. All three tables are
 * filled once, when the single shared instance is first requested. Lookups go straight to the
 * Hashtables, so an unknown type yields null.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.ImageIcon;

public class DiagramRegistry2 {

    private final Hashtable diagramIcons;
    /**
     * Holds two keys, FreehandDiagram and CRCCardDiagram, that the icon tables and DIAGRAM_TYPES
     * lack, so those types get a title but a null icon.
     */
    private final Hashtable diagramTitles;
    private static DiagramRegistry2 instance;
    private Hashtable diagramCache;
    private Hashtable toolIcons;
    /**
     * The nine type names that have both a diagram icon and a tool icon.
     */
    public final static String DIAGRAM_TYPES[] =
            {

                    "UseCaseDiagram", "ClassDiagram", "SequenceDiagram",
                    "CollaborationDiagram", "StateDiagram", "ActivityDiagram",
                    "ComponentDiagram", "DeploymentDiagram", "TextualAnalysis"};

    /**
     * The keys are the same nine as in DIAGRAM_TYPES, in a different order.
     */
    private void initToolIcons() {
        toolIcons = new Hashtable();
        toolIcons.put("ActivityDiagram", ActivityIcons.TOOL_ICON);

        toolIcons.put("ClassDiagram", ClassIcons.TOOL_ICON);

        toolIcons.put("CollaborationDiagram", CollaborationIcons.TOOL_ICON);

        toolIcons.put("ComponentDiagram", ComponentIcons.TOOL_ICON);

        toolIcons.put("DeploymentDiagram", DeploymentIcons.TOOL_ICON);

        toolIcons.put("SequenceDiagram", SequenceIcons.TOOL_ICON);

        toolIcons.put("StateDiagram", StateIcons.TOOL_ICON);

        toolIcons.put("UseCaseDiagram", UseCaseIcons.TOOL_ICON);
        toolIcons.put("TextualAnalysis", Icons.TEXTUAL_ANALYSIS_TOOL_ICON);

    }

    /**
     * Hashtable rejects null keys, so getTitle and getIcon throw NullPointerException for a null
     * type; getToolIcon checks for null first.
     */
    public String getTitle(String s) {
        return (String) diagramTitles.get(s);
    }

    public ImageIcon getIcon(String s) {
        return (ImageIcon) diagramIcons.get(s);
    }

    /**
     * The lookup tables are filled here before getInstance hands out the instance, and no method
     * in this class changes them afterwards.
     */
    private DiagramRegistry2() {
        diagramCache = new Hashtable();
        initToolIcons();
        diagramIcons = new Hashtable();
        diagramIcons.put("ActivityDiagram", ActivityIcons.DIAGRAM_ICON);
        diagramIcons.put("ClassDiagram", ClassIcons.DIAGRAM_ICON);
        diagramIcons.put("CollaborationDiagram", CollaborationIcons.DIAGRAM_ICON);
        diagramIcons.put("ComponentDiagram", ComponentIcons.DIAGRAM_ICON);
        diagramIcons.put("DeploymentDiagram", DeploymentIcons.DIAGRAM_ICON);
        diagramIcons.put("SequenceDiagram", SequenceIcons.DIAGRAM_ICON);
        diagramIcons.put("StateDiagram", StateIcons.DIAGRAM_ICON);
        diagramIcons.put("UseCaseDiagram", UseCaseIcons.DIAGRAM_ICON);
        diagramIcons.put("TextualAnalysis", Icons.TEXTUAL_ANALYSIS_ICON);

        diagramTitles = new Hashtable();
        diagramTitles.put("ActivityDiagram", "Activity Diagram");
        diagramTitles.put("ClassDiagram", "Class Diagram");
        diagramTitles.put("CollaborationDiagram", "Collaboration Diagram");
        diagramTitles.put("ComponentDiagram", "Component Diagram");
        diagramTitles.put("DeploymentDiagram", "Deployment Diagram");
        diagramTitles.put("SequenceDiagram", "Sequence Diagram");
        diagramTitles.put("StateDiagram", "State Diagram");
        diagramTitles.put("UseCaseDiagram", "Use Case Diagram");
        diagramTitles.put("TextualAnalysis", "Textual Analysis");
        diagramTitles.put("FreehandDiagram", "Business Workflow");
        diagramTitles.put("CRCCardDiagram", "CRC Card Diagram");
    }

    public ImageIcon getToolIcon(String s) {
        ImageIcon imageicon = null;
        if (s != null) {
            imageicon = (ImageIcon) toolIcons.get(s);
        }
        return imageicon;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; the check is
     * not synchronized.
     */
    public static DiagramRegistry2 getInstance() {
        if (instance == null) {
            instance = new DiagramRegistry2();
        }
        return instance;
    }
}
