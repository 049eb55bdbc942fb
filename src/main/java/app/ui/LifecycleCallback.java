/*
 * Declares a begin and an end callback, neither taking arguments nor returning anything.
 */
package app.ui;

public interface LifecycleCallback {
    public void begin();

    public void end();
}
