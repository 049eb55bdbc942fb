/*
 * Image observer that flags its panel as having a pending image load and repaints the panel on
 * each update.
 */
package app.ui;

import java.awt.Image;
import java.awt.image.ImageObserver;

class ImageLoadObserver implements ImageObserver
{
    private final ImagePanel panel;

    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
    {
        panel.pendingLoad = true;
        panel.repaint();
        // Returning true asks the image producer to keep sending updates, so the panel repaints at
        // every loading step.
        return true;
    }

    ImageLoadObserver(ImagePanel panel)
    {
        this.panel = panel;
    }
}
