/*
 * JPanel that draws a fixed image over its whole area after the normal painting, scaled to the
 * panel's current size.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * <p>StretchedImagePanel paints an image stretched over the whole panel.</p>
 */
public class StretchedImagePanel extends JPanel {
	/**
	 * <p>The image to display.</p>
	 */
	private Image image = null;

	@Override
	public void paint(
		final Graphics graphics ) {
		super.paint(graphics);
		// With no image, only the normal panel painting happens. drawImage gets a null observer,
		// so an image that is still loading is not repainted as more data arrives.
		if (image != null) {
			// Stretched to the current panel size, ignoring the aspect ratio, and drawn after
			// super.paint so it covers children and border.
			graphics.drawImage(image, 0, 0, this.getWidth(), this.getHeight(), null);
		}
	}

	public StretchedImagePanel(
		final Image image) {
		super();
		this.image = image;
	}

}
