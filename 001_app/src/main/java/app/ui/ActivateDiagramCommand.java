package app.ui;

public class ActivateDiagramCommand implements Command {
	private DiagramViewManager diagramService;

	public ActivateDiagramCommand(DiagramViewManager diagramService) {
		this.diagramService = diagramService;

	}

	public static final String activateDiagramCommandName = "ACTIVATE_DIAGRAM_COMMAND";

	@Override
	public String getCommandName() {
		return activateDiagramCommandName;
	}

	/**
	 * Expects the message to contain "handle=<number>;". A handle that is not a number makes
	 * parseInt throw, and then no response is sent. A successful call replies with no payload.
	 */
	public void execute(String message, String requestId,
			CommandBridge bridgeCallback) {
		String paramValueStr = SubstringExtractor.extractBetween(message,
				new String[] { "handle=" }, ";")[0];
		int handle = Integer.parseInt(paramValueStr);
		diagramService.setPanelFocusable(handle);
		bridgeCallback.sendResponse(requestId, null);
	}

	@Override
	public String onStarted(ProcessorCallback pm) {
		pm.started();
		return null;
	}

	@Override
	public void onReturned(ProcessorCallback pm, String callbackId) {
		pm.returned();
	}

}
