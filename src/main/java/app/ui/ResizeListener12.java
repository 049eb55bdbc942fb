/*
 * Repositions a resized DiagramShape's label view; resize events from any other source are
 * ignored.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener12 extends ComponentAdapter {
    public void componentResized(ComponentEvent e) {
        if (e.getSource() instanceof DiagramShape) {
            ((DiagramShape) e.getSource()).getLabelView().reposition();
        }
    }
}
