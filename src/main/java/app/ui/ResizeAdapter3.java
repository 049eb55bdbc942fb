/*
 * Resize listener that calls syncHeight on its ParentHeightView each time the watched component
 * changes size.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeAdapter3 extends ComponentAdapter {
    private final ParentHeightView owner;
    ResizeAdapter3(ParentHeightView owner) {
	this.owner = owner;
    }
    public void componentResized(ComponentEvent event) {
	owner.syncHeight();
    }
}
