/*
 * Passes each resize event to updateVerticalScroll on the ScrollingToolPanel given at
 * construction; moves, shows and hides fall to ComponentAdapter's empty methods.
 */
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Recomputes the panel's vertical scroll on every size change.
 */
class VerticalResizeListener extends ComponentAdapter {
    private final ScrollingToolPanel panel;

    VerticalResizeListener(ScrollingToolPanel panel) {
        this.panel = panel;
    }

    public void componentResized(ComponentEvent e) {
        this.panel.updateVerticalScroll();
    }
}
