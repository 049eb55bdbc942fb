/*
 * Action with a fixed key whose apply and dismiss only write a log line.
 */
package app.ui;

public class FileMenuAction extends ObservableAction implements ApplyCancelListener {
    public void dismiss() {
        Log.logLine("Open File");
    }

    public String getActionKey() {
        return "File Key";
    }

    public void apply() {
        Log.logLine("New File");
    }
}
