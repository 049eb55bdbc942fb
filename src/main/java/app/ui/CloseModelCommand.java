package app.ui;

public class CloseModelCommand implements Exporter {

    /**
     * Reference to diagram manager
     */
    private DiagramViewManager manager;


    /**
     * Starting does no work. It only signals the callback and returns null.
     */
    public String formatResult(ProcessorCallback cback) {

        // only notify that the command has started
        cback.started();
        return null;

    }

    public void writeResult(ProcessorCallback cback, String dummy) {

        // only inform that calling command is finished
        cback.returned();

    }

    public CloseModelCommand(DiagramViewManager manager) {
        this.manager = manager;
    }

    /**
     * Name of the current command
     *
     * @return String
     */
    public String getExtension() {
        return CLOSE_MODEL_COMMAND_ID;
    }

    
    /**
     * Command id
     */
    public static final String CLOSE_MODEL_COMMAND_ID = "CLOSE_MODEL_COMMAND";

    public void export(String receiver,
                                  String caller,
                                  CommandBridge surrogate) {

        // The first extracted value is parsed as a decimal int. A missing or non-numeric handle
        // throws NumberFormatException before disposal, and no response is sent.
        String[] cmdArgs = TextExtractor.extractBetween(receiver, new String[] {"handle="}, ";");

        String handle = cmdArgs[0];

        manager.disposePanel(Integer.parseInt(handle));

        // The null response is sent only after the panel has been disposed.
        surrogate.sendResponse(caller, null);

    }

}
