/*
 * Encodes and decodes SHOW_DIALOG_COMMAND messages as semicolon-terminated key=value text. On the
 * requesting side, formatResult writes a dialog's name, size and position, and writeResult reads a
 * handle= value back into the command. On the serving side, export reads a handle, has the view
 * manager create that panel, and replies through the bridge with the panel's title, size and
 * position.
 */
package app.ui;

public class DialogCommandHandler implements Exporter {
    private DiagramViewManager dialogManager;
    public static final String COMMAND_NAME = "SHOW_DIALOG_COMMAND";

    public String formatResult(ProcessorCallback callback) {
        ShowDialogCommand c = (ShowDialogCommand) callback;
        // For example, a dialog titled Find, 300 by 200 at 10,20, gives
        // name=Find;width=300;height=200;x=10;y=20;.
        String s = new StringBuffer().append("name=").append(c.getTitle()).append(";").append("width=").append(c.getWidth()).append(";").append("height=").append(c.getHeight()).append(";").append("x=").append(c.getX()).append(";").append("y=").append(c.getY()).append(";").toString();
        // The callback is marked started once the text is built, before it is returned.
        callback.started();
        return s;
    }

public void writeResult(ProcessorCallback callback, String incoming) {
    String[] codes = SubstringExtractor.extractBetween(incoming, new String[]{"handle="}, ";");
    ShowDialogCommand c = (ShowDialogCommand) callback;
    // Only the first extracted handle value is used; a non-numeric value throws
    // NumberFormatException before returned() runs.
    c.setResultCode(Integer.parseInt(codes[0]));
    callback.returned();
}

public DialogCommandHandler(DiagramViewManager dialogManager) {
    this.dialogManager = dialogManager;
}

public String getExtension() {
    return "SHOW_DIALOG_COMMAND";
}

public void export(String incoming, String cookie, CommandBridge bridge) {
    String[] codes = SubstringExtractor.extractBetween(incoming, new String[]{"handle="}, ";");
    // The handle is parsed as an int to pick the panel to create, and the reply uses the same key
    // layout as formatResult.
    NonClientFrame frame = dialogManager.createPanel(Integer.parseInt(codes[0]));
    bridge.sendResponse(cookie, new StringBuffer().append("name=").append(frame.getTitle()).append(";").append("width=").append(frame.getWidth()).append(";").append("height=").append(frame.getHeight()).append(";").append("x=").append(frame.getX()).append(";").append("y=").append(frame.getY()).append(";").toString());
}
}
