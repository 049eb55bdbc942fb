package app.ui;

/**
 * Handles the update model command: sorts the model and returns the result.
 */
public class UpdateModelCommandHandler implements Exporter {

	public static final String COMMAND_NAME = "UPDATE_VPUML_MODEL_COMMAND";
	private AbstractListenerList model;

	/**
 	 * @param amodel the model to sort when a result arrives
 	 */
	
	public UpdateModelCommandHandler(AbstractListenerList amodel) {
		this.model = amodel;
	}
	
	/**
	 * @see Handler#getName()
	*/
	public String getExtension() {
		return COMMAND_NAME;
	}

	/**
	 * @see Handler#onStart(ProcessorCallback)
	 */
	public String formatResult(ProcessorCallback callback) {
		// Returns null and only reports the start to the callback.
		callback.started();
		return null;
	}

	/**
	 * @see Handler#onReturn(ProcessorCallback, String)
	 **/
	public void writeResult(ProcessorCallback callback, String result) {
		callback.returned();
	}

	/**
	 * @see Handler#handleResult(String, String, CommandBridge)
	 */
	public void export(
		String name, 
		String result, 
		CommandBridge bridge) {
		
		// Retrieve the model to start sorting.
		model.sort();
		// Return the result text.
		bridge.sendResponse(result, null);
	}
}
