/*
 * Declares a pair of argument-less begin and end callbacks.
 */
package app.ui;

public interface EditorCallback {
    void begin();
    void end();
}
