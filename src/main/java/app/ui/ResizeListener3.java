package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Listener to handle panel resizing
 */
class ResizeListener3 extends ComponentAdapter {
    private final ScrollingToolBar owner;

   public void componentResized(ComponentEvent value) {
        // Every size change recomputes vertical scrolling, since the visible area may now fit more
        // or less.
        owner.updateVerticalScroll();
    }

    /**
    * Creates a new ResizeListener3 object.
    */
   ResizeListener3(ScrollingToolBar inspectorToolBar) {
        super();
        owner = inspectorToolBar;
    }
}
