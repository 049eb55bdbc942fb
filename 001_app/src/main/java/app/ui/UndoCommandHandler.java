package app.ui;

public class UndoCommandHandler implements Command {
    private DiagramViewManager session;
    public final String undoCommand = "UNDO_COMMAND";

    public String beginRequest(ProcessorCallback pc) {
        pc.started();
        return null;
    }

    public void endRequest(ProcessorCallback pc, String param1) {
        pc.returned();
    }

    public UndoCommandHandler(DiagramViewManager session) {
        this.session = session;
    }

    public String getCommandName() {
        return undoCommand;
    }

    /**
     * Reads the first "handle=" value up to ";" as an integer panel index and activates that
     * panel. A non-numeric value throws NumberFormatException before any response is sent.
     */
    public void handleRequest(String contents, String remoteAddr, CommandBridge server) {
        String params = contents;
        String[] handles = SubstringExtractor.extractBetween(params, new String[]{"handle="}, ";");
        int index = Integer.parseInt(handles[0]);
        session.activatePanel(index);
        server.sendResponse(remoteAddr, null);
    }

}
