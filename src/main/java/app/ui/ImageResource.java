/*
 * Holds an AWT image and converts it to and from raw bytes for ExportedDocument. getContent
 * encodes the current image as PNG. setContent and load decode bytes back into an image through
 * ImageIcon.
 */
package app.ui;

import java.awt.Image;
import java.io.InputStream;

import javax.swing.ImageIcon;

/**
 * Resource holding an image.
 */
public class ImageResource extends ExportedDocument {

    /**
     * Bitmap containing resource
     */
    private Image image;

    public ImageResource() {
    }

    /**
     * @see app.ui.ExportedDocument#getFormat()
     */
    public String getFormat() {
        // Every instance reports the same constant type name, TYPE_NAME.
        return TYPE_NAME;
    }

    /**
     * @see app.ui.ExportedDocument#getContent()
     */
    public byte[] getContent() {
        // The image is encoded again on every call, so later changes from setImage show up in the
        // next result.
        final PngEncoder2 png = new PngEncoder2();
        png.setImage(image);
        return png.encode();
    }

    /**
     * Sets the image
     */
    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * @see app.ui.ExportedDocument#setContent(byte[])
     */
    public void setContent(byte[] bytes) {
        // ImageIcon decodes the bytes with the AWT toolkit, so image formats the toolkit can read
        // are accepted, not only PNG.
        image = new ImageIcon(bytes).getImage();
    }

    /**
     * Gets encapsulated image
     *
     * @return cached image
     */
    public Image getImage3() {
        return image;
    }

    /**
     * A null stream is ignored. A read or decode failure is logged and leaves the current image
     * unchanged.
     */
    public void load(InputStream is) {
        if (is != null) {
            try {
                setContent(is.readAllBytes());
            } catch (Exception ex) {
                Log.logThrowableError(ex);
            }
        }
    }

    public static final String TYPE_NAME = "ImageResource";
}
