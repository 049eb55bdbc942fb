package app.ui;

import java.awt.Rectangle;

import org.w3c.dom.Element;

/**
 * An XmlElementReader to read and parse an XML Rectangle element.
 */
public class RectangleParser implements XmlElementReader {
    /**
     * X value to create the Rectangle.
     */
    private int        x           = 0;
    /**
     * Y value to create the Rectangle.
     */
    private int        y           = 0;
    /**
     * Width value to create the Rectangle.
     */
    private int        width       = 0;
    /**
     * Height value to create the Rectangle.
     */
    private int        height      = 0;

    public RectangleParser() {
    }
    /**
     * This method parses the rectangle element with x, y,
     * width, and height attributes.
     * @param element The DOM Element that provides values
     * for x, y, width and height needed to create a
     * rectangle geometrical object.
     * @return HitArea The hit area of the Rectangle.
     * @throws ParseException2 if any attribute is missing or invalid.
     */
    public HitArea parse(Element element)
        throws ParseException2 {
        // Any tag other than "rect" falls through to the final throw, which has the same message
        // as a missing attribute.
        if (canHandle(element.getTagName())) {
            /* Obtaining all attributes */
            String attx = element.getAttribute("x");
            String atty = element.getAttribute("y");
            String attw = element.getAttribute("width");
            String atth = element.getAttribute("height");
            /* Validating all attributes */
            if ("".equals(attx) || attx == null ||
                "".equals(atty) || atty == null ||
                "".equals(attw) || attw == null ||
                "".equals(atth) || atth == null) {
                // DOM getAttribute returns an empty string for an absent attribute, so the empty
                // check is what catches a missing value.
                throw new ParseException2("Null value");
            } else {
                // Values are parsed as double and truncated toward zero: "12.7" gives 12 and
                // "-3.9" gives -3. Non-numeric text becomes a ParseException2.
                try {
                    /* create the rectangle */
                    HitArea hitArea =
                        new HitArea(
                            new Rectangle(
                                new Double(attx).intValue(),
                                new Double(atty).intValue(),
                                new Double(attw).intValue(),
                                new Double(atth).intValue()));
                    /* Initialize all the values */
                    x = new Double(attx).intValue();
                    // The fields change only after the HitArea is built, so a failed parse keeps
                    // the previous values.
                    y = new Double(atty).intValue();
                    width = new Double(attw).intValue();
                    height = new Double(atth).intValue();
                    return hitArea;
                } catch (Exception e) {
                    throw new ParseException2("Value not support");
                }
            }
        }
        throw new ParseException2("Null value");
    }
    /**
     * This method checks the tag named rect
     *
     * @param name The String name of the tag.
     * @return  true if can handle tag with name "rect".
     */
    public boolean canHandle(String name) {
        // The match is case-sensitive, so "RECT" is rejected.
        if ("rect".equals(name)) {
            return true;
        }
        return false;
    }
    /**
     * Provides the x value to create the hit area.
     * This is the x value from where the rect will start.
     * @return value The "x" attribute.
     */
    public int getX() {
        // Each getter returns 0 until a parse succeeds.
        return x;
    }
    /**
     * Provides the y value to create the hit area.
     * This is the y value from where the rect will start.
     * @return value The "y" attribute.
     */
    public int getY() {
        return y;
    }
    /**
     * Provides the width value to create the hit area.
     * This is the width extension of the rectangle.
     * @return value The "width" attribute.
     */
    public int getWidth() {
        return width;
    }
    /**
     * Provides the height value to create the hit area.
     * This is the height extension of the rectangle.
     * @return value The "height" attribute.
     */
    public int getHeight() {
        return height;
    }
}
