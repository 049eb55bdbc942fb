/*
 * Moves a diagram panel on request. export reads handle, x and y from the request text, calls
 * setPanelLocation and sends an empty response tagged with the second argument. formatResult and
 * writeResult only tell the callback that it started and returned.
 */
package app.ui;

public class MoveModelCommand implements Exporter {
    private DiagramViewManager model;
    public static final String COMMAND_NAME = "MOVE_MODEL_COMMAND";

    public String formatResult(ProcessorCallback callback) {
        callback.started();
        return null;
    }

    public void writeResult(ProcessorCallback callback, String string) {
        callback.returned();
    }

    public MoveModelCommand(DiagramViewManager model) {
        this.model = model;
    }

    public String getExtension() {
        return COMMAND_NAME;
    }

    // Reads handle, x and y from the request and moves the matching panel.
    public void export(String string, String string2, CommandBridge commandBridge) {
        // The values come back in key order, as the indexes assume. A missing or non-numeric value
        // makes parseInt throw before the panel moves or any response is sent.
        String[] values = TextExtractor.extractBetween(string, new String[]{"handle=", "x=", "y="}, ";");
        String string3 = values[0];
        String string4 = values[1];
        String string5 = values[2];
        int n = Integer.parseInt(string3);
        int n2 = Integer.parseInt(string4);
        int n3 = Integer.parseInt(string5);
        this.model.setPanelLocation(n, n2, n3);
        commandBridge.sendResponse(string2, null);
    }
}
