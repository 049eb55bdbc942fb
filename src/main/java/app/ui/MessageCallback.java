/*
 * Callback with one method per string message and one for completion.
 */
package app.ui;

public interface MessageCallback {
    public void onMessage(String data);
    public void onDone();
}
