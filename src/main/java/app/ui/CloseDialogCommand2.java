/*
 * Carries a close-dialog command as text: formatResult writes the request's code as handle=<code>;
 * and marks the request started, and writeResult marks it returned. export parses that text back,
 * closes the dialog with that handle on the DiagramViewManager and sends a null response under the
 * command name. getExtension names the command with a fixed constant.
 */
package app.ui;

public class CloseDialogCommand2 implements Exporter {
    private DiagramViewManager dialogHost;
    public static final String CLOSE_DIALOG_COMMAND = "CLOSE_DIALOG_COMMAND";

    /**
     * The request is marked as started. The handle text is returned.
     */
    public String formatResult(ProcessorCallback request) {
        CloseDialogCommand callback = (CloseDialogCommand) request;
        StringBuffer buf = new StringBuffer("handle=");
        buf.append(callback.getCode());
        buf.append(";");
        request.started();
        return buf.toString();
    }

    public void writeResult(ProcessorCallback request, String result) {
        request.returned();
    }

    public CloseDialogCommand2(DiagramViewManager host) {
        this.dialogHost = host;
    }

    public String getExtension() {
        return CLOSE_DIALOG_COMMAND;
    }

    public void export(String requestInfo, String commandName, CommandBridge terminal) {
        // Expects the handle=<code>; form that formatResult writes; parseInt throws
        // NumberFormatException if the extracted text is not an integer.
        String[] attrs = SubstringExtractor.extractBetween(requestInfo, new String[]{"handle="}, ";");
        int handle = Integer.parseInt(attrs[0]);
        dialogHost.closeDialog(handle);
        terminal.sendResponse(commandName, null);
    }
}
