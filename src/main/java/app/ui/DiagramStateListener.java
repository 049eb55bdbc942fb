/*
 * Callback notified with the DiagramAction3 whose state has changed.
 */
package app.ui;

public interface DiagramStateListener {
    void stateChanged(DiagramAction3 action);
}
