/*
 * Holds four flags for a code engine (enabled, dirty, running, visible) under a fixed key and
 * title. Each setter stores its value and then notifies observers through the parent model, but
 * only while the inherited enabled field is true.
 */
package app.ui;

public class CodeEngineSet extends ObservableModel implements ConfigKeys2 {

    private boolean engineEnabled = true;
    private boolean dirty;
    private boolean running;
    private boolean visible = true;
    public void setEngineEnabled(boolean aFlag) {
        engineEnabled = aFlag;
        // Notification depends on the inherited enabled field, not on engineEnabled, so storing
        // false here still notifies while the model itself is enabled.
        if (enabled) {
            super.notifyChanged();
        }

    }
    public void setDirty(boolean aDirty) {
        dirty = aDirty;
        if (enabled) {
            super.notifyChanged();
        }
    }
    public void setRunning(boolean aBoolean) {
        running = aBoolean;
        if (enabled) {
            super.notifyChanged();
        }
    }
    public String getKey() {
        return "CodeEngineSet";
    }
    public boolean getVisible() {
        return visible;
    }
    public boolean getRunning() {
        return running;
    }
    public String getTitle() { return "Code Engine Set"; }
    {
        dirty = false;
        running = false;
    }
    public void setVisible(boolean aFlag) {
        visible = aFlag;
        if (enabled) {
            super.notifyChanged();
        }
    }
    public boolean getDirty() {
        return dirty;
    }
    public boolean getEnabled() {
        return engineEnabled;
    }
}
