/*
 * Exporter for diagram renames. formatResult turns the command into a body such as
 * "handle=7;name=Main;" before signalling start. writeResult signals return, and export forwards
 * the text to the bridge unchanged.
 */
package app.ui;

public class RenameDiagramCommandHandler implements Exporter {
    public String formatResult(final ProcessorCallback callback) {
        // The callback must be a RenameDiagramCommand, otherwise this cast throws.
        final RenameDiagramCommand nativeview = (RenameDiagramCommand) callback;
        String envelopeBody = "handle=" + nativeview.getId() + ";" + "name=" + nativeview.getNewName() + ";";
        callback.started();
        return envelopeBody;
    }

    public void writeResult(ProcessorCallback callback, String s) {
        callback.returned();
    }

    public String getExtension() {
        return RENAME_COMMAND_ID;
    }

    public void export(String id, String text, CommandBridge bridge) {
        bridge.sendResponse(text, null);
    }

    public static final String RENAME_COMMAND_ID = "RENAME_DIAGRAM_COMMAND";
}
