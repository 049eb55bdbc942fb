/*
 * Listens to shape lifecycle events on behalf of one DiagramCanvas6.
 */
package app.ui;

/**
 * Keeps a canvas large enough for its shapes: a shape that is added, moved or resized makes the
 * canvas recompute its preferred size.
 */
public class ShapeWidthAdapter extends EmptyLifecycleListener {

    private final DiagramCanvas6 canvas;

    public ShapeWidthAdapter(DiagramCanvas6 canvas) {
        this.canvas = canvas;
    }

    /**
     * Only adding, moving and resizing are handled here. Each of them asks the canvas to recompute
     * its preferred size.
     */
    public void elementAdded(PositionedEvent e) {
        canvas.updatePreferredSize();
    }

    public void elementMoved(PositionedEvent e) {
        canvas.updatePreferredSize();
    }

    public void elementResized(PositionedEvent e) {
        canvas.updatePreferredSize();
    }
}
