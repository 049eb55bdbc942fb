/*
 * Callback interface told whether something is now visible or hidden.
 */
package app.ui;

public interface VisibilityListener {
    void setVisible(boolean visible);
}
