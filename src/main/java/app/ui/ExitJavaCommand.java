package app.ui;

/**
 * Handles the command for exiting the JVM.
 */
class ExitJavaCommand
        implements Exporter {
    /**
     * The command used to exit the application.
     */
    public final static String EXIT_COMMAND_ID = "DEFAULT_EXIT_JAVA_COMMAND";

    /**
     * Marks the callback as started.
     *
     * @param cb the callback to notify.
     * @return always <code>null</code>.
     */
    public String formatResult(ProcessorCallback cb) {
        cb.started();
        return null;
    }

    /**
     * Marks the callback as returned.
     *
     * @param cb    the callback to notify.
     * @param state ignored.
     */
    public void writeResult(ProcessorCallback cb,
                         String state) {
        cb.returned();
    }

    /**
     * Retrieves the identifier associated with the listener.
     *
     * @return the listener's identifier.
     */
    public String getExtension() {
        return EXIT_COMMAND_ID;
    }

    /**
     * Sends the finish response and exits the JVM.
     *
     * @param path     ignored.
     * @param fileName the name the response is sent for.
     * @param cb       the CommandBridge sending the command.
     */
    public void export(String path,
                        String fileName,
                        CommandBridge cb) {
        // The response goes out before the exit, because System.exit does not return.
        CommandBridge.log("EXIT");
        cb.sendResponse(fileName, "Exit JAVA - FINISH");
        // Exit status 0 reports normal termination; nothing after this line runs.
        System.exit(0);
    }

    /**
     * Constructs a new ExitJavaCommand.
     */
    public ExitJavaCommand() {
    }
}
