/*
 * Handles the PREPARE_MODEL_COMMAND text command. export takes the first text TextExtractor finds
 * between "type=" and ";" as a view type. It asks the view manager to activate that pane, then
 * replies with a finish message under the request id.
 */
package app.ui;

public class PrepareModelCommandProcessor implements Exporter {

	private DiagramViewManager model;

	public static final String COMMAND_NAME = "PREPARE_MODEL_COMMAND";

	public PrepareModelCommandProcessor(DiagramViewManager model) {
		this.model = model;
	}

	public String getExtension() {
		return COMMAND_NAME;
	}

	/**
	 * Only signals started; the null return carries no formatted result.
	 */
	public String formatResult(ProcessorCallback callback) {
		callback.started();
		return null;
	}

	public void writeResult(ProcessorCallback cb, String errMsg) {
		cb.returned();
	}

	public void export(String commandExpression, String requestId, CommandBridge io) {
		// パターン解析
		String[] elements = TextExtractor.extractBetween(commandExpression, new String[] { "type=" }, ";");
		String viewType = elements[0];

		// ペインをアクティベート
		try {
			model.activateNamedPane(viewType);
		} catch (Exception ex) {
			CommandBridge.log("== Error -- PrepareModelCommandProcessor.responseCommand() ==========");
			CommandBridge.logException(ex);
			CommandBridge.log("--------------------------------------------------------------------");
		}

		// ここに反応を記述する
		io.sendResponse(requestId, "PREPARE MODEL FINISH : " + viewType);
	}
}
