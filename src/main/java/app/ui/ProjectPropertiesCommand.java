/*
 * Command exporter for the project-properties command. export locks the owner and sends the output
 * name back through the bridge with a null second argument. The two callback methods only signal
 * started and returned.
 */
package app.ui;

/**
 * Command that locks the owner and answers with the given output.
 */
public class ProjectPropertiesCommand implements Exporter {

    private AbstractListenerList owner;

    public final String commandName = "PROJECT_PROPERTIES_COMMAND";

    public ProjectPropertiesCommand(AbstractListenerList facade) {
        this.owner = facade;
    }

    /**
     * Always returns null after signalling the start.
     */
    public String formatResult(ProcessorCallback callback) {
        callback.started();
        return null;
    }

    public void writeResult(ProcessorCallback callback, String result) {
        callback.returned();
    }

    public String getExtension() {
        return commandName;
    }

    public void export(String in, String out, CommandBridge bridge) {
        owner.lock();
        bridge.sendResponse(out, null);
    }
}
