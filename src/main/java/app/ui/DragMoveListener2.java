/*
 * Mouse-motion listener that drags the editor's hovered SVG element. Each drag event shifts the
 * element's x and y attributes by the mouse movement since the last event, and moves the focus
 * element's x2 and y2 to the same new point.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DragMoveListener2 implements MouseMotionListener {
    private final SvgPanel2 editor;

    public void mouseMoved(MouseEvent event) {
    }

    public void mouseDragged(MouseEvent event) {
        if (editor.hoverElement != null) {
            int mouseX = event.getX();
            int mouseY = event.getY();
            String xValue = this.editor.hoverElement.getAttribute("x");
            String yValue = this.editor.hoverElement.getAttribute("y");
            // editor.state and editor.dragState hold the previous mouse position. For example, a
            // last x of 100 and a current x of 105 give a deltaX of 5, which is added to the
            // stored x.
            int deltaX = mouseX - editor.state;
            int deltaY = mouseY - editor.dragState;
            // The x and y attributes must hold integer text, or the Integer constructor throws
            // NumberFormatException.
            int newX = (new Integer(xValue)).intValue() + deltaX;
            int newY = (new Integer(yValue)).intValue() + deltaY;
            this.editor.hoverElement.setAttribute("x", (new Integer(newX)).toString());
            this.editor.hoverElement.setAttribute("y", (new Integer(newY)).toString());
            // Storing the current position makes the next drag event measure only its own
            // movement.
            editor.state = event.getX();
            editor.dragState = event.getY();
            this.editor.focusElement.setAttribute("x2", (new Integer(newX)).toString());
            this.editor.focusElement.setAttribute("y2", (new Integer(newY)).toString());
        }

    }

    DragMoveListener2(SvgPanel2 editor) {
        this.editor = editor;
    }
}
