/*
 * Calls the panel's updateHorizontalScroll on every resize of whatever component this listener is
 * added to, keeping horizontal scrolling in step with size.
 */
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ScrollingPanelResizeListener extends ComponentAdapter {
    private final ScrollingToolPanel panel;

    ScrollingPanelResizeListener(ScrollingToolPanel panel) {
        this.panel = panel;
    }

    public void componentResized(ComponentEvent e) {
        this.panel.updateHorizontalScroll();
    }
}
