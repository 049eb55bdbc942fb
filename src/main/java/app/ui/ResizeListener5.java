/*
 * On each resize, stretches the owner's overlay to fill the whole layered pane and passes that
 * pane size to the canvas as its dock size.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps the overlay and canvas sized to the layered pane.
 */
class ResizeListener5 extends ComponentAdapter {

    private final LayeredDiagramFrame owner;

    ResizeListener5(LayeredDiagramFrame _owner) {
        this.owner = _owner;
    }

    public void componentResized(ComponentEvent e) {
        // Until an overlay exists, resizing leaves the canvas dock size unchanged as well.
        if (owner.overlay != null) {
            owner.overlay.setBounds(0,0,owner.layeredPane.getWidth(),owner.layeredPane.getHeight());
            Dimension diagramSize = owner.layeredPane.getSize();
            owner.canvas.setDockSize(diagramSize);
        }
    }
}
