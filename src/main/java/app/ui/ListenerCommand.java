/*
 * Implements the Exporter callbacks for one command name. formatResult signals a start and yields
 * null, writeResult signals a return and ignores the result, and export answers the request id
 * with a null body. getExtension returns the command name.
 */
package app.ui;

/**
 * Handler registered for LISTENER_COMMAND: marks the exchange started and returned, and answers a request
 * from the host with no payload.
 */
public class ListenerCommand implements Exporter {
    public static final String COMMAND_NAME = "LISTENER_COMMAND";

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
        bridge.sendResponse(requestId, null);
    }
}
