package app.ui;

public class FindCommandHandler
	implements Exporter {
	private AbstractListenerHost host;
	public final String commandName = "FIND_COMMAND";

	/**
	 * Only signals the start to the callback and returns null.
	 */
	public String startFind(ProcessorCallback callBack) {
		callBack.started();
		return null;
	}

	public FindCommandHandler(AbstractListenerHost host) {
		this.host = host;
	}

	public void finishFind(ProcessorCallback callBack, String text) {
		callBack.returned();
	}

	public String getCommandName() {
		return commandName;
	}

	/**
	 * Lays out the host before sending the new text back through the bridge with a null second
	 * argument.
	 */
	public void handleResult(String oldText, String newText, CommandBridge bridge) {
		host.layout();
		bridge.sendResponse(newText, null);
	}
}
