/*
 * Report template element for a picture. It reads its resource path and absolute size from XML,
 * takes image, bytes, file name, scale and percent size from setters, and at layout time produces
 * one ImageElement. getImage2 prefers an image set directly and otherwise loads the resource once.
 * layoutInto only adds output when some image or byte data exists.
 */
package app.ui;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Report template element that places a picture: the resource named by its path, or the image or
 * raw bytes that a subclass takes from the bound value. It is laid out as an ImageElement.
 */
public class PictureElement extends AbstractElement {
    private String path;
    private String source;
    private Image image;
    private byte[] imageData;
    /**
     * Scale in percent; used by layoutInto only while no width has been given by setSize.
     */
    private int scale = 100;
    /**
     * Size in percent from setSize; -1 marks "not set".
     */
    private float width = -1F;
    private float height = -1F;
    /**
     * Absolute size from the template's XML; -1 until load reads a number.
     */
    private float absWidth = -1F;
    private float absHeight = -1F;

    public PictureElement() {
        // Values are resolved through a DefaultValueResolver unless a subclass installs another
        // factory.
        setFactory(new DefaultValueResolver());
    }

    /**
     * Reads the picture's path and its absolute width and height; a missing or unparsable value
     * keeps the current one.
     */
    public void load(XmlElementWrapper element) {
        super.load(element);
        String value = element.getStringValue("path");
        if (value != null)
            path = value;
        value = element.getStringValue("width");
        if (value != null) {
            try {
                // Any parse failure is ignored, so "abc" keeps -1 or the previous value.
                absWidth = Float.parseFloat(value);
            } catch (Exception e) {
            }
        }
        value = element.getStringValue("height");
        if (value != null) {
            try {
                absHeight = Float.parseFloat(value);
            } catch (Exception e) {
            }
        }
    }

    public String getPath() {
        return path;
    }

    /**
     * The model element or diagram the picture is bound to.
     */
    public Object getElement() {
        return getValue();
    }

    /**
     * The file name the picture is written under in the report.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public byte[] getImageData() {
        return imageData;
    }

    /**
     * Scale in percent.
     */
    public void setScale(int scale) {
        this.scale = scale;
    }

    /**
     * The displayed size in percent of the picture, across and down.
     */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getAbsWidth() {
        return absWidth;
    }

    public float getAbsHeight() {
        return absHeight;
    }

    /**
     * The image set on this element, else the resource named by the path (loaded once); null when
     * there is neither.
     */
    public Image getImage2() {
        if (image == null && path != null && path.length() > 0) {
            // Only a found image is stored, so a path with no matching resource is looked up again
            // on each call.
            ImageIcon icon = ResourceLoader.getInstance().getResourceIcon(path);
            if (icon != null)
                image = icon.getImage();
        }
        return image;
    }

    public boolean hasImage() {
        // True for byte data alone, even when no Image can be obtained.
        return getImage2() != null || getImageData() != null;
    }

    /**
     * Adds one ImageElement carrying the picture, its file name, its scale (the size's percent
     * across, else the scale) and this element's anchor and link; nothing is added without a
     * picture.
     */
    public void layoutInto(ExportSection section) {
        if (section == null || !hasImage())
            return;
        // The image may be null here when only byte data exists; both are handed on and the
        // ImageElement receives whichever is present.
        ImageElement picture = new ImageElement(getImage2());
        picture.setImageData(getImageData());
        picture.setFileName(source);
        // setSize(50, 40) gives 50; with no setSize call, width stays -1 and the scale (100 by
        // default) is used.
        picture.setScalePercent(width >= 0 ? width : scale);
        // saveTo is called after the picture's own values are set and before the element is added
        // to the section.
        saveTo(picture);
        section.addChild(picture);
    }
}
