/*
 * Handles the "UNDO_COMMAND" request from the command bridge. It reads a panel index from the
 * request text, activates that panel in the session and sends an empty response. Processing is
 * bracketed by the started and returned callbacks.
 */
package app.ui;

public class UndoCommandHandler implements Exporter {
    private DiagramViewManager session;
    public final String undoCommand = "UNDO_COMMAND";

    public String formatResult(ProcessorCallback pc) {
        pc.started();
        return null;
    }

    public void writeResult(ProcessorCallback pc, String result) {
        pc.returned();
    }

    public UndoCommandHandler(DiagramViewManager session) {
        this.session = session;
    }

    public String getExtension() {
        return undoCommand;
    }

    public void export(String contents, String remoteAddr, CommandBridge server) {
        String params = contents;
        // Contents "handle=3;" give index 3. Text that is not a number makes parseInt throw before
        // any panel is activated.
        String[] handles = SubstringExtractor.extractBetween(params, new String[]{"handle="}, ";");
        int index = Integer.parseInt(handles[0]);
        session.activatePanel(index);
        server.sendResponse(remoteAddr, null);
    }

}
