/*
 * Handles the host's new-diagram request. export parses the handle and type from the request text,
 * creates the diagram for that type, and registers its view under the handle. It then answers the
 * request with a null response. formatResult and writeResult only report start and return to the
 * callback.
 */
package app.ui;

/**
 * The host asks for a new diagram of a type in the document window it opened: "handle=<n>;type=
 * <diagram type>;". The diagram is created through the project callback and its view is managed
 * and cached under the handle, as DiagramViewManager.openElementPanel does for opened diagrams.
 */
public class NewDiagramCommand implements Exporter {
    public static final String COMMAND_NAME = "NEW_DIAGRAM_COMMAND";
    private AbstractListenerList project;
    private DiagramViewManager diagramManager;

    public NewDiagramCommand(AbstractListenerList project, DiagramViewManager diagramManager) {
        this.project = project;
        this.diagramManager = diagramManager;
    }

    public String formatResult(ProcessorCallback callback) {
        callback.started();
        return null;
    }

    public void writeResult(ProcessorCallback callback, String result) {
        callback.returned();
    }

    public String getExtension() {
        return COMMAND_NAME;
    }

    public void export(String data, String requestId, CommandBridge bridge) {
        // Reads the values that follow handle= and type=, each ending at a semicolon, into args[0]
        // and args[1] in that order.
        String[] args = SubstringExtractor.extractBetween(data, new String[] {"handle=", "type="}, ";");
        // A non-numeric handle makes parseInt throw before anything is created or answered.
        int handle = Integer.parseInt(args[0]);
        DiagramSettings3 view = createDiagram(args[1], handle);
        // An unknown type gives no view, so nothing is stored, cached or focused, but the host
        // still gets its response below.
        if (view != null) {
            diagramManager.storePanel(handle, view);
            diagramManager.cachePanel(handle, view);
            diagramManager.setPanelFocusable(handle);
        }
        // Sent on every path that reaches this line, always with a null result.
        bridge.sendResponse(requestId, null);
    }

    /**
     * Unknown types give null.
     */
    private DiagramSettings3 createDiagram(String type, int handle) {
        // Each supported type name maps to exactly one project call; the handle is passed through
        // unchanged.
        if ("UseCaseDiagram".equals(type)) return project.getNodeAtOffset(handle);
        if ("ClassDiagram".equals(type)) return project.getItemAtOffset(handle);
        if ("SequenceDiagram".equals(type)) return project.getParentAt(handle);
        if ("CollaborationDiagram".equals(type)) return project.getChildAtOffset(handle);
        if ("StateDiagram".equals(type)) return project.getLeafAt(handle);
        if ("ActivityDiagram".equals(type)) return project.getEntryAt(handle);
        if ("ComponentDiagram".equals(type)) return project.getItemAt(handle);
        if ("DeploymentDiagram".equals(type)) return project.getSiblingAt(handle);
        if ("TextualAnalysis".equals(type)) return project.getNodeAt(handle);
        if ("BusinessWorkflowDiagram".equals(type)) return project.getEntryAtOffset(handle);
        if ("CRCCardDiagram".equals(type)) return project.getChildAt(handle);
        return null;
    }
}
