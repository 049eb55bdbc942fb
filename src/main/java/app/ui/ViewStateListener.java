/*
 * Declares two callbacks: one takes an int mode and one takes a boolean enabled flag.
 */
package app.ui;

public interface ViewStateListener {
    void onModeChanged(int mode);

    void onEnabledChanged(boolean enabled);
}
