/*
 * Formats the outgoing request and parses the host's reply for one command name. Both methods cast
 * the callback to OpenDiagramCommand, so any other callback throws ClassCastException.
 * formatResult calls started before returning the body, and writeResult calls returned after
 * storing the values, so the two calls bracket one exchange.
 */
package app.ui;

/**
 * Exchanges OPEN_DIAGRAM_COMMAND with the host. Sending an OpenDiagramCommand writes "name=<name>;"
 * (and "handle=<n>;" when the diagram already has a window); the host answers with the window's
 * "handle=", "width=" and "height=", which are kept on the command (index, count, level).
 */
public class OpenDiagramCommand2 implements Exporter {
    public static final String COMMAND_NAME = "OPEN_DIAGRAM_COMMAND";

    public String formatResult(ProcessorCallback callback) {
        OpenDiagramCommand command = (OpenDiagramCommand) callback;
        String body = "name=" + command.getName() + ";";
        // An index of -1 means no window yet. For example, name "A" with index 7 gives
        // "handle=7;name=A;", and with -1 gives just "name=A;".
        if (command.getIndex() != -1) {
            body = "handle=" + command.getIndex() + ";" + body;
        }
        callback.started();
        return body;
    }

    public void writeResult(ProcessorCallback callback, String result) {
        OpenDiagramCommand command = (OpenDiagramCommand) callback;
        // Entries follow the key order and are null for a key the reply lacks, so that field keeps
        // its old value. A non-numeric value makes parseInt throw before returned is called.
        String[] values = SubstringExtractor.extractBetween(result, new String[] {"handle=", "width=", "height="}, ";");
        if (values[0] != null) command.setIndex(Integer.parseInt(values[0]));
        if (values[1] != null) command.setCount(Integer.parseInt(values[1]));
        if (values[2] != null) command.setLevel(Integer.parseInt(values[2]));
        callback.returned();
    }

    public String getExtension() {
        return COMMAND_NAME;
    }

    /**
     * The data is ignored, and the request is answered with a null response.
     */
    public void export(String data, String requestId, CommandBridge bridge) {
        bridge.sendResponse(requestId, null);
    }
}
