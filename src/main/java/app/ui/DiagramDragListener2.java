/*
 * Passes each mouse-drag event straight to the owning ResizableTable's captureResizingColumn,
 * which does all the handling.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DiagramDragListener2 extends MouseMotionAdapter {

    private final ResizableTable owner;

    DiagramDragListener2(ResizableTable owner) {
        super();
        this.owner = owner;
    }

    public void mouseDragged(MouseEvent me) {
        owner.captureResizingColumn(me);
    }
}
