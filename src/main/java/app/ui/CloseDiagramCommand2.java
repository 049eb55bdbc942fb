/*
 * Host command that closes one diagram. export reads the numeric handle, disposes the handle's
 * view and drops it from the DiagramViewManager. It then clears the project list and answers with
 * a null response.
 */
package app.ui;

/**
 * The host closed a diagram's document window: "handle=<n>;". Its view is disposed and dropped
 * from the managed list, then the project callback is told.
 */
public class CloseDiagramCommand2 implements Exporter {
    public static final String COMMAND_NAME = "CLOSE_DIAGRAM_COMMAND";
    private AbstractListenerList project;
    private DiagramViewManager diagramManager;

    public CloseDiagramCommand2(AbstractListenerList project, DiagramViewManager diagramManager) {
        this.project = project;
        this.diagramManager = diagramManager;
    }

    /**
     * Reports that the command started but produces no text.
     */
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
        // For the data "handle=12;" the text between "handle=" and ";" is "12", which gives 12.
        // Text that is not a number throws NumberFormatException before anything is closed.
        int handle = Integer.parseInt(SubstringExtractor.extractBetween(data, new String[] {"handle="}, ";")[0]);
        diagramManager.disposePanel(handle);
        diagramManager.removeElementById(handle);
        project.clear();
        bridge.sendResponse(requestId, null);
    }
}
