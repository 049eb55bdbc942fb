/*
 * Draws an image element. The element's label names an item in the render target's writer, and
 * that item's stream is decoded with ImageIO and drawn, scaled, on the graphics for the element's
 * name. Any exception is logged and the image is skipped.
 */
package app.ui;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Draws an image.
 */
public class ImageFigureRenderer extends ElementVisitor2 {
    public ImageFigureRenderer() {
    }

    public void visit(RenderTarget r, ZoomState de) {
        try {
            ElementStyle i = (ElementStyle) de;
            InputStream is = r.getTextStyle().getWriter().findItem(i
                    .getLabel()).getInputStream();
            BufferedImage image = ImageIO
                    .read(is);
            // Adding .5 before each int cast rounds non-negative values to the nearest pixel, e.g.
            // 7.5 becomes 8 and 7.4 becomes 7.
            r.getGraphics(i.getName()).drawImage(image, (int) (i.getHeight() * r
                    .getOffsetY() / r.getWidth() + .5), (int) (i
                    .getY() * r.getOffsetX() / r.getHeight() + .5),
                    (int) (i.getWidth() * r.getOffsetY()
                            / r.getWidth() + .5), (int) (i.getX()
                            * r.getOffsetX() / r.getHeight() + .5), null);
            is.close();
        } catch (Exception ex) {
            Log.logThrowableError(ex);
        }
    }
}
