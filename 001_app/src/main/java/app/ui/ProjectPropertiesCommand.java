package app.ui;

/**
 * Command that locks the owner and answers with the given output.
 */
public class ProjectPropertiesCommand implements Command {

    private AbstractListenerList owner;

    public final String commandName = "PROJECT_PROPERTIES_COMMAND";

    public ProjectPropertiesCommand(AbstractListenerList facade) {
        this.owner = facade;
    }

    /**
     * Only signals the start and returns null. The real work happens in runWith.
     */
    public String execute(ProcessorCallback callback) {
        callback.started();
        return null;
    }

    public void finish(ProcessorCallback callback, String result) {
        callback.returned();
    }

    public String getName() {
        return commandName;
    }

    /**
     * Locks the owner, then answers on out with a null payload. The input is ignored.
     */
    public void runWith(String in, String out, CommandBridge bridge) {
        owner.lock();
        bridge.sendResponse(out, null);
    }
}
