/*
 * Each mouse press prints "click" to standard output; the other mouse events keep MouseAdapter's
 * empty handlers.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickPrintListener extends MouseAdapter {
	private final SvgViewer2 viewer;
	
	ClickPrintListener(SvgViewer2 viewer) {
		this.viewer = viewer;
	}
	
	public void mousePressed(MouseEvent event) {
		System.out.println("click");
	}
}
