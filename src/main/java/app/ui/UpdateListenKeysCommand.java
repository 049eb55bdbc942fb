/*
 * Command named UPDATE_LISTEN_KEYS_COMMAND. export parses a semicolon-separated list of integer
 * tags, registers them with the view manager, and answers the request id with a null response. The
 * callback methods only signal start and return.
 */
package app.ui;

import java.util.StringTokenizer;

public class UpdateListenKeysCommand implements Exporter {

    private DiagramViewManager handler;
    public static final String commandName = "UPDATE_LISTEN_KEYS_COMMAND";

    public String formatResult(ProcessorCallback cb) {

        cb.started();
        return null;
    }

    public void writeResult(ProcessorCallback cb, String output) {

        cb.returned();
    }

    public UpdateListenKeysCommand(DiagramViewManager h) {

        handler = h;
    }

    public String getExtension() {
        return commandName;
    }

    public void export(String param, String id, CommandBridge agent) {

        // For example, 3;7;12 becomes [3, 7, 12]. A non-numeric token throws NumberFormatException
        // before anything is registered or answered, and an empty param registers an empty array.
        StringTokenizer st = new StringTokenizer(param, ";");
        int n = st.countTokens();
        int[] tags = new int[n];

        for (int i = 0; i < n; i++)
            tags[i] = Integer.parseInt(st.nextToken());

        handler.registerListeners(tags);

        agent.sendResponse(id, null);
    }
}
