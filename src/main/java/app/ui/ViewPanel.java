/*
 * Popup dialog built on a diagram canvas that adds no behavior of its own.
 */
package app.ui;

public class ViewPanel extends PopupDialog {
    /**
     * Constructor
     */
    public ViewPanel(DiagramCanvas6 canvas) {
    super(canvas);
    }
}
