/*
 * A fixed 250 by 250 preview inside a lowered bevel border. setImage swaps the image and repaints.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

class ImagePreviewPanel3 extends JComponent {
	private final DiagramLayoutSettingsPanel owner;
	private Image image;
	
	public void setImage(Image image2) {
		image = image2;
		repaint();
	}

	public ImagePreviewPanel3(DiagramLayoutSettingsPanel diagramlayoutsettingspanel) {
		owner = diagramlayoutsettingspanel;
		setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
		setPreferredSize(new Dimension(250, 250));
	}

	public void paint(Graphics g) {
		// The image is drawn scaled to 250 by 250 first, so the superclass paint, border included,
		// draws over it.
		g.drawImage(image, 0, 0, 250, 250, null);
		super.paint(g);
	}
}
