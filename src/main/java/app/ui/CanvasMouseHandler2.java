package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class CanvasMouseHandler2 implements MouseHandler {

	private final ShapeView canvas;
    
    CanvasMouseHandler2(ShapeView canvas) {
        this.canvas = canvas;
    }

    public void handleDrag(MouseEvent event) {
    	canvas.activate();
    }

    public void handleRelease(MouseEvent event) {
    	canvas.deselect();
    }

	public void reset() {
		canvas.repaint();
	}

	/**
	 * A cancel leaves the canvas as it is; deselect is not called.
	 */
	public void cancel() {
		// ignore
		
	}
	
    public void showPopup(Component source, int x, int y) {
        // convert to canvas coordinates
        Point point = SwingUtilities.convertPoint(source, x, y, canvas);
        canvas.showPopup(point.x, point.y);
    }
}
