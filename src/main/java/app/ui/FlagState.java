/*
 * Holds a boolean flag that starts true and is read and changed through isEnabled and setEnabled.
 */
package app.ui;

/** 
 * Holds an enabled flag.
 */
public class FlagState extends Object {

    public FlagState() {
        enabled = true;
        count = 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean state) {
        enabled = state;
    }
    private boolean enabled;
    private int count;
}
