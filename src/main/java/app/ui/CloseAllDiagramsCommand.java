package app.ui;

/**
 * Close all diagrams
 */
public class CloseAllDiagramsCommand implements Exporter {
	
	// reference to the app		
	private AbstractListenerList diagramWindow;
	
	/**
	 * An instance constant, not static; it is what getCommandName returns.
	 */
	public final String COMMAND_NAME = "CLOSE_ALL_DIAGRAMS_COMMAND";

/**
 * CloseAllDiagramsCommand constructor comment.
 */
public CloseAllDiagramsCommand(AbstractListenerList app) {
	diagramWindow = app;
}
/**
 * Start the request
 * @return String
 */

public String formatResult(ProcessorCallback callback) {

	// started
	callback.started();
	// Only signals the start to the callback; the closing itself happens in execute.
	return null;
}
public void writeResult(ProcessorCallback callback, String categoryName) {
	// returned
	callback.returned();
	
}
public String getExtension() {
    return COMMAND_NAME;
}
/**
 * Execute the request
 */
public void export(String className, String item, CommandBridge bridge) {
    // close the diagrams
    diagramWindow.close();
    // say that we finished
    String response = null;
    // A null response is sent after all diagrams are closed, to report completion.
    bridge.sendResponse(item, response);
}
}
