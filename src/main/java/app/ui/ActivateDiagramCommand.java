/*
 * Handles a bridge command that gives a diagram panel focus: export pulls the handle out of the
 * request, passes it to the view manager and replies with a null payload, while the result hooks
 * only signal start and return.
 */
package app.ui;

public class ActivateDiagramCommand implements Exporter {
	private DiagramViewManager diagramService;

	public ActivateDiagramCommand(DiagramViewManager diagramService) {
		this.diagramService = diagramService;

	}

	public static final String activateDiagramCommandName = "ACTIVATE_DIAGRAM_COMMAND";

	@Override
	public String getExtension() {
		return activateDiagramCommandName;
	}

	public void export(String message, String requestId,
			CommandBridge bridgeCallback) {
		String paramValueStr = SubstringExtractor.extractBetween(message,
				new String[] { "handle=" }, ";")[0];
		// A handle value that is not a number makes parseInt throw NumberFormatException, so no
		// focus change or response happens.
		int handle = Integer.parseInt(paramValueStr);
		diagramService.setPanelFocusable(handle);
		bridgeCallback.sendResponse(requestId, null);
	}

	@Override
	public String formatResult(ProcessorCallback pm) {
		pm.started();
		return null;
	}

	@Override
	public void writeResult(ProcessorCallback pm, String callbackId) {
		pm.returned();
	}

}
