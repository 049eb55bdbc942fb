package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class CanvasMouseHandler2 implements MouseHandler {

	private final ComponentHeaderPanel canvas;
    
    CanvasMouseHandler2(ComponentHeaderPanel canvas) {
        this.canvas = canvas;
    }

    public void dragStarted(MouseEvent event) {
    	canvas.startDrag();
    }

    public void dragEnded(MouseEvent event) {
    	canvas.endDrag();
    }

	public void repaintNeeded() {
		canvas.repaint();
	}

	/**
	 * A cancelled drag leaves the canvas as it is; endDrag is not called.
	 */
	public void dragCancelled() {
		// ignore
		
	}
	
    public void draggedTo(Component source, int x, int y) {
        // convert to canvas coordinates
        Point point = SwingUtilities.convertPoint(source, x, y, canvas);
        canvas.dragTo(point.x, point.y);
    }
}
