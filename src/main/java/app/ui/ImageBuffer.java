/*
 * Drawing target whose size and name are kept in an ImageExportConfig; the name is stored as the
 * config's description.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class ImageBuffer {
    BufferedImage image;
    ImageExportConfig imageParams;

    /**
     * Each call builds a fresh image at the stored size and replaces the field, so Graphics from
     * earlier calls draw into images no longer held here.
     */
    public Graphics getGraphics() {
        image = imageParams.createImage(imageParams.getWidth(),
                imageParams.getHeight());
        return image.createGraphics();
    }

    public void setName(String name) {
        imageParams.setDescription(name);
    }

    public ImageBuffer(int width, int height) {
        imageParams = new ImageExportConfig();
        // No image exists until getGraphics is first called.
        image = null;
        imageParams.setWidth(width);
        imageParams.setHeight(height);
    }

    public String getName() {
        return imageParams.getDescription();
    }
}
