/*
 * Process-wide single instance that owns a command bridge writing to the log's standard output,
 * plus a native handle. initialize must run before getInstance returns anything but null.
 */
package app.ui;

public class NativeCommunicator {

    public void send(Exporter request) {
        communicator.registerHandler(request);
    }

    public void disconnect() {
        nativeHandle.stop();
    }

    public static void initialize(ItemControl handle) {
        // A second initialize call keeps the first instance and its handle and only logs a
        // warning.
        if (instance == null)
            instance = new NativeCommunicator(handle);
        else
            Log.logStringWarning("Duplication Native Comm Instance");

    }

    public static NativeCommunicator getInstance() {
        return instance;
    }

    private NativeCommunicator(ItemControl handle) {
        // The field initializer has already created the bridge, so the exit command handler is
        // registered as the instance is built.
        communicator.registerHandler(new ExitVpumlCommand());
        nativeHandle = handle;
    }

    /**
     * @return Returns the communicator.
     */
    public CommandBridge getCommunicator() {
        return communicator;
    }

    private CommandBridge communicator = new CommandBridge(Log.getStdOut());

    private ItemControl nativeHandle;

    private static NativeCommunicator instance;

}
