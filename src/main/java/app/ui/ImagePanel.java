/*
 * Component with a fixed 250x250 preferred size that draws its image unscaled at the top-left
 * corner and paints nothing when no image is set. setImage replaces the image, clears pendingLoad
 * and repaints. The pendingLoad flag decides whether painting registers an image observer.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

class ImagePanel extends JComponent {
    boolean pendingLoad;
    private final ImageDemoFrame frame;
    public Image image;

    public Dimension getPreferredSize() {
        return new Dimension(250, 250);
    }

    public ImagePanel(ImageDemoFrame imageDemoFrame) {
        this.frame = imageDemoFrame;
        this.pendingLoad = false;
    }

    protected void paintComponent(Graphics graphics) {
        Image current = this.image;
        if (current != null) {
            // While pendingLoad is false, each paint passes a new ImageLoadObserver tied to this
            // panel so it receives image-update callbacks. When the flag is true, drawImage gets
            // no observer and no callbacks are delivered.
            if (!this.pendingLoad) {
                graphics.drawImage(current, 0, 0, new ImageLoadObserver(this));
            } else {
                graphics.drawImage(current, 0, 0, null);
            }
        }
    }

    public void setImage(Image image) {
        this.image = image;
        this.pendingLoad = false;
        repaint();
    }
}
