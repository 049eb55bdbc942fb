package app.ui;

/**
 * The remote command leading to the exit of the application.
 */

class ExitVpumlCommand implements Exporter {


    /**
     * The name
     */
    public final String commandName = "EXIT_VPUML_COMMAND";



    /**
     * Starting a new command.
     * @param processorCallback
     *            the callback with special callback methods.
     */
    public String formatResult(ProcessorCallback processorCallback) {
        // Reports the start and returns null, so no command id is produced here.
        processorCallback.started();
        return null;
    }

    /**
     * Ending the command.
     * @param processorCallback
     *            the callback with special callback methods.
     * @param commandId
     *            the ID created for this command.
     */
    public void writeResult(
        ProcessorCallback processorCallback,
        String commandId) {
        processorCallback.returned();
    }

    /**
     * Getting the command name.
     */
    public String getExtension() {
        return commandName;
    }



    /**
     * Creates the command.
     */
    public ExitVpumlCommand() {
        super();
   }

    /**
     * System.exit(0) ends the JVM and never returns, so the disconnect, the response and the log
     * entry must all come before it.
     */
    public void export(String command, String commandId, CommandBridge commandBridge) {
        NativeCommunicator.getInstance().disconnect();
        commandBridge.sendResponse(commandId, "Exit VPUML - FINISH");
        CommandBridge.log("ExitVPUMLCommand!");
        
        System.exit(0);
    }
}
