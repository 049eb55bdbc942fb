/*
 * Wraps one DOM attribute and reads its value as typed data. Every read goes through getText,
 * which passes the raw attribute value through StringEscapes.unescapeUnicode before any parsing.
 * Readers come in three families over the same parsers: the plain getters throw when the text does
 * not parse, the is-probes run the same parse and report whether it threw, and the Or-getters
 * return the caller's default on any exception. setValue2 writes the given string to the attribute
 * unchanged, and the constructor is package-private, so instances come only from code in this
 * package.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

import org.w3c.dom.Attr;

public class AttrValue {

    private static final String CROP_KEY = "Cr";
    private static final String POINT_KEY = "Pt";
    private static final String RESIZE_KEY = "Re";
    private static final String DIMENSION_KEY = "Dm";
    /**
     * The wrapped attribute, set by the constructor; no shown method reassigns it, so every
     * accessor reads the same attribute.
     */
    private Attr attr;

    public Attr getAttr() {
        return attr;
    }

    public String getName6() {
        return getAttr().getName();
    }

    /**
     * Long.valueOf throws NumberFormatException for text that is not a whole number, for example
     * "1.5", while "12" gives 12.
     */
    public long getLong() {
        return Long.valueOf(getText()).longValue();
    }

    /**
     * Runs the parse that getDoublePoint uses, so true means getDoublePoint would return without
     * throwing.
     */
    public boolean isDimension() {
        try {
            GeometryFormat.parseDoublePoint(getText());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the parse that getFloatPoint uses; true exactly when that getter would succeed.
     */
    public boolean isPointValue() {
        try {
            GeometryFormat.parseFloatPoint(getText());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public Dimension getDimension() {
        return GeometryFormat.parseDimension(getText());
    }

    /**
     * Catching Exception rather than only NumberFormatException also turns a failure inside
     * getText into false.
     */
    public boolean isLong() {
        try {
            Long.valueOf(getText()).longValue();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the parse that getColor uses, so true means getColor would succeed on the current text.
     */
    public boolean isFloatRect() {
        try {
            GeometryFormat.parseColor(getText());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setValue2(String value) {
        getAttr().setValue(value);
    }

    /**
     * Shows the unescaped text rather than the raw attribute value, in the form name=text.
     */
    public String toString() {
        return new StringBuffer().append(getName6()).append("=").append(getText()).toString();
    }

    /**
     * Any exception from the parse yields the caller's default, returned as the same reference
     * that was passed in.
     */
    public Point getPointOr(Point defaultValue) {
        Point result = defaultValue;
        try {
            result = getPoint();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    public double getDoubleOr(double defaultValue) {
        double result = defaultValue;
        try {
            result = getDouble();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    /**
     * Boolean.valueOf does not throw on bad text: only "true", in any letter case, gives true, and
     * anything else gives false, so isBoolean and getBooleanOr fall back only when getText itself
     * throws.
     */
    public boolean getBoolean() {
        return Boolean.valueOf(getText()).booleanValue();
    }

    public int getIntOr(int defaultValue) {
        int result = defaultValue;
        try {
            result = getInt();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    public Point2D.Float getFloatPointOr(Point2D.Float defaultValue) {
        Point2D.Float result = defaultValue;
        try {
            result = getFloatPoint();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    /**
     * Runs the parse that getPoint uses, so true means getPoint would succeed.
     */
    public boolean isDoubleRect() {
        try {
            GeometryFormat.parsePoint(getText());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public float getFloat() {
        return Float.valueOf(getText()).floatValue();
    }

    /**
     * Returns the first character even when the text is longer; empty text throws
     * StringIndexOutOfBoundsException.
     */
    public char getChar() {
        return getText().charAt(0);
    }

    /**
     * Runs the parse that getRectangle uses, so true means getRectangle would succeed.
     */
    public boolean isPointPair() {
        try {
            GeometryFormat.parseRectangle(getText());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isInteger() {
        try {
            Integer.valueOf(getText()).intValue();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isFloat() {
        try {
            Float.valueOf(getText()).floatValue();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only text of exactly one character is accepted, so "ab" and "" both give the default instead
     * of a character.
     */
    public char getCharOr(char defaultValue) {
        char result = defaultValue;
        try {
            if (getText().length() == 1) {
                result = getChar();
            }
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    /**
     * The single point where unescaping happens; every parser in this class works on this result,
     * never on the raw value.
     */
    public String getText() {
        return StringEscapes.unescapeUnicode(getAttr().getValue());
    }

    public boolean isDouble() {
        try {
            Double.valueOf(getText()).doubleValue();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public double getDouble() {
        return Double.valueOf(getText()).doubleValue();
    }

    public Rectangle getRectangleOr(Rectangle defaultValue) {
        Rectangle result = defaultValue;
        try {
            result = getRectangle();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    public Point2D.Float getFloatPoint() {
        return GeometryFormat.parseFloatPoint(getText());
    }

    public short getShort() {
        return Short.valueOf(getText()).shortValue();
    }

    public Point getPoint() {
        return GeometryFormat.parsePoint(getText());
    }

    public Point2D.Double getDoublePointOr(Point2D.Double defaultValue) {
        Point2D.Double result = defaultValue;
        try {
            result = getDoublePoint();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    public boolean getBooleanOr(boolean defaultValue) {
        boolean result = defaultValue;
        try {
            result = getBoolean();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    public Color getColor() {
        return GeometryFormat.parseColor(getText());
    }

    public Rectangle getRectangle() {
        return GeometryFormat.parseRectangle(getText());
    }

    /**
     * Package-private, so only code in this package can wrap an attribute.
     */
    AttrValue(Attr attr) {
        this.attr = attr;
    }

    public long getLongOr(long defaultValue) {
        long result = defaultValue;
        try {
            result = getLong();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    public float getFloatOr(float defaultValue) {
        float result = defaultValue;
        try {
            result = getFloat();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    public Point2D.Double getDoublePoint() {
        return GeometryFormat.parseDoublePoint(getText());
    }

    public int getInt() {
        return Integer.valueOf(getText()).intValue();
    }

    public boolean isShort() {
        try {
            Short.valueOf(getText()).shortValue();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the parse that getDimension uses, so true means getDimension would succeed.
     */
    public boolean isDimensionPair() {
        try {
            GeometryFormat.parseDimension(getText());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds a new wrapper around the attribute's owner element on every call.
     */
    public XmlElementWrapper getOwnerWrapper() {
        return new XmlElementWrapper(getAttr().getOwnerElement());
    }

    public short getShortOr(short defaultValue) {
        short result = defaultValue;
        try {
            result = getShort();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    public boolean isBoolean() {
        try {
            Boolean.valueOf(getText()).booleanValue();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The same length test that getCharOr applies before reading the character.
     */
    public boolean isSingleChar() {
        return getText().length() == 1;
    }

    public Dimension getDimensionOr(Dimension defaultValue) {
        Dimension result = defaultValue;
        try {
            result = getDimension();
        } catch (Exception e) {
            // do nothing
        }
        return result;

    }

    public Color getColorOr(Color defaultValue) {
        Color result = defaultValue;
        try {
            result = getColor();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

}
