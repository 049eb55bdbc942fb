/*
 * Receives a styled element's description as six strings plus three boolean flags in a single
 * call.
 */
package app.ui;

public interface StyledElementCallback {

    void handleStyledElement(String source, String element, String port, String multiplicityA, String multiplicityB, String description,
            boolean isTransfer, boolean isBidirectional, boolean flag);
}
