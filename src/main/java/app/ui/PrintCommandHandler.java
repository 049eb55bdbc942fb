/*
 * Exporter for the print command. formatResult and writeResult only signal the callback's start
 * and return, and formatResult produces a null body. export calls rebuild on the controller and
 * then sends the given text through the bridge with a null second argument.
 */
package app.ui;

/**
 * Обработчик команды печати
 */
public class PrintCommandHandler implements Exporter {

    private AbstractListenerList controller;

    public PrintCommandHandler(AbstractListenerList controller) {
        this.controller = controller;
    }

    public String formatResult(ProcessorCallback callback) {
        callback.started();
        return null;
    }

    public void writeResult(ProcessorCallback callback, String body) {
        callback.returned();
    }

    public String getExtension() {
        return commandName;
    }

    public void export(String id, String text, CommandBridge bridge) {
        controller.rebuild();
        bridge.sendResponse(text, null);
    }

    public final String commandName = "PRINT_COMMAND";
}
