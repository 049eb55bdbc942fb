/*
 * Command named SELECT_IN_MODEL_COMMAND for a host bridge. formatResult and writeResult only
 * signal start and return on the callback. export resets the project listener list and then
 * answers the request with a null response.
 */
package app.ui;

/**
 * The host asks to select its current element in the model; the project callback does it.
 */
public class SelectInModelCommand implements Exporter {
    public static final String COMMAND_NAME = "SELECT_IN_MODEL_COMMAND";
    private AbstractListenerList project;

    public SelectInModelCommand(AbstractListenerList project) {
        this.project = project;
    }

    public String formatResult(ProcessorCallback callback) {
        callback.started();
        return null;
    }

    public void writeResult(ProcessorCallback callback, String result) {
        callback.returned();
    }

    public String getExtension() {
        return COMMAND_NAME;
    }

    public void export(String data, String requestId, CommandBridge bridge) {
        project.reset();
        bridge.sendResponse(requestId, null);
    }
}
