/**
 * The "File" actions of the tool bar demo: New (show) and Open (hide) only write a log line.
 */
public class FileKeyStroke extends ActionBase implements MenuPanelView {

    /**
     * Each call writes a single log line and changes no state; the action key is fixed.
     */
    public void show() {
        Log.logLine("New");
    }

    public void hide() {
        Log.logLine("Open");
    }

    public String getActionKey() {
        return "File";
    }
}
