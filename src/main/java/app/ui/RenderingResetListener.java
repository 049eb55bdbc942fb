/*
 * Undoes the current pan of an SvgSelectCanvas. It moves the rendering transform back by the
 * distance between the pan start and the current start point, then sets the start point back to
 * the pan start.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;

import org.apache.batik.swing.gvt.JGVTComponent;

class RenderingResetListener
	implements ActionListener
{
	private final SvgSelectCanvas canvas;




	public void actionPerformed(ActionEvent e) {
		int xamount = canvas.startX - canvas.panStartX;
		int yamount = canvas.startY - canvas.panStartY;
		AffineTransform at =
			new AffineTransform(((JGVTComponent) canvas)
				.getRenderingTransform());
		at.translate(-xamount, -yamount);
		((JGVTComponent) canvas).setRenderingTransform(at);

		canvas.startX = canvas.panStartX;
		canvas.startY = canvas.panStartY;
	}



	RenderingResetListener(SvgSelectCanvas canvas) {
		this.canvas = canvas;
	}
}
