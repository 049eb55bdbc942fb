/*
 * Drags the SplitterHandle's target by the pointer's movement since the last recorded point.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DragListener4 implements MouseMotionListener {
    

    public void mouseDragged(MouseEvent me) {
        owner.target.moveBy(me.getX() - owner.startPoint.x, me.getY() - owner.startPoint.y);
        // Resetting the point keeps moves incremental: from (10,10), a drag to (15,12) moves the
        // target by (5,2).
        owner.startPoint = me.getPoint();
    }

    public void mouseMoved(MouseEvent me) { }

    DragListener4(SplitterHandle splitterhandle)
    { owner = splitterhandle; }

	private final SplitterHandle owner;
}
