/*
 * Handles the "FIND_COMMAND" export: export lays out the host and then sends the new text through
 * the bridge. The two callback methods only signal start and return, and formatResult always
 * returns null.
 */
package app.ui;

public class FindCommandHandler
	implements Exporter {
	private AbstractListenerHost host;
	public final String commandName = "FIND_COMMAND";

	public String formatResult(ProcessorCallback callBack) {
		callBack.started();
		return null;
	}

	public FindCommandHandler(AbstractListenerHost host) {
		this.host = host;
	}

	public void writeResult(ProcessorCallback callBack, String text) {
		callBack.returned();
	}

	public String getExtension() {
		return commandName;
	}

	public void export(String oldText, String newText, CommandBridge bridge) {
		host.layout();
		bridge.sendResponse(newText, null);
	}
}
