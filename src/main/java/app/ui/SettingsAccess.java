/*
 * Lazily created singleton that forwards each getter and setter for auto naming, note display and
 * grid visibility to the UI options held by OptionsManager. It keeps no state besides its own
 * instance.
 */
package app.ui;

/**
 * Accessor to UI settings
 */
public class SettingsAccess {

    private static SettingsAccess instance;

    public static SettingsAccess getInstance() {
        if (instance == null) {
            instance = new SettingsAccess();
        }
        return instance;
    }

    public boolean isAutoNaming() {
        // Every call goes back through OptionsManager, so a value changed there elsewhere is seen
        // at once.
        return OptionsManager.getInstance().getUIOptions().isAutoNaming();
    }

    public void setAutoNaming(boolean autoNaming) {
        OptionsManager.getInstance().getUIOptions().setAutoNaming(autoNaming);
    }

    public boolean isShowNotes() {
        return OptionsManager.getInstance().getUIOptions().isShowNotes();
    }

    public void setShowNotes(boolean showNotes) {
        OptionsManager.getInstance().getUIOptions().setShowNotes(showNotes);
    }

    public void setGridVisible(boolean mode) {
        OptionsManager.getInstance().getUIOptions().setGridVisible(mode);
    }

    public boolean isGridVisible() {
        return OptionsManager.getInstance().getUIOptions().isGridVisible();
    }
}
