/*
 * Converts the text of one DOM attribute, with Unicode escapes undone, into numbers, booleans,
 * characters, colours and geometry. Every call reads the attribute afresh, so a later change to it
 * shows in the next call; colour and shape parsing is left to GeometryFormat.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

import org.w3c.dom.Attr;

/**
 * Typed view of one DOM attribute; every getter parses getValue2(). asX throws on bad text, and
 * xOrDefault returns the given default on any exception.
 */
public class AttributeWrapper {

    private Attr attr;

    public AttributeWrapper(Attr attr) {
        this.attr = attr;
    }

    public Attr getAttr() {
        return attr;
    }

    public String getName2() {
        return attr.getName();
    }

    /**
     * Raw attribute text with Unicode escape sequences turned back into characters by
     * UnicodeEscapes; all parsing below starts from this.
     */
    public String getValue2() {
        return UnicodeEscapes.unescapeUnicode(attr.getValue());
    }

    public String toString() {
        return getName2() + "=" + getValue2();
    }

    /**
     * Integer.valueOf takes an optional sign and decimal digits only, so "12" gives 12 while " 12"
     * or "1.0" throw NumberFormatException.
     */
    public int asInt() {
        return Integer.valueOf(getValue2()).intValue();
    }

    /**
     * True exactly when asInt succeeds; nothing is cached, so a following asInt parses the text
     * again.
     */
    public boolean isInteger() {
        try {
            asInt();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Exception is caught broadly, so a value beyond the int range, such as 3000000000, also gives
     * defaultValue.
     */
    public int intOrDefault(int defaultValue) {
        try {
            return asInt();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public long longOrDefault(long defaultValue) {
        try {
            return Long.valueOf(getValue2()).longValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * A value outside -32768..32767, such as 40000, fails Short.valueOf and gives defaultValue
     * instead of wrapping.
     */
    public short shortOrDefault(short defaultValue) {
        try {
            return Short.valueOf(getValue2()).shortValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Float.valueOf allows surrounding whitespace, exponents and NaN, so "1e3" gives 1000.0 and
     * "NaN" is returned, not the default.
     */
    public float floatOrDefault(float defaultValue) {
        try {
            return Float.valueOf(getValue2()).floatValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public double doubleOrDefault(double defaultValue) {
        try {
            return Double.valueOf(getValue2()).doubleValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Any text gives a boolean: "true" in any case gives true, everything else false.
     */
    public boolean booleanOrDefault(boolean defaultValue) {
        // defaultValue is reached only when reading the text itself throws; unrecognised text
        // still gives false.
        try {
            return Boolean.valueOf(getValue2()).booleanValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Only a value of exactly one character is taken.
     */
    public char charOrDefault(char defaultValue) {
        try {
            // The text is read twice; "x" gives 'x', while "xy" falls through to defaultValue.
            if (getValue2().length() == 1) {
                return getValue2().charAt(0);
            }
        } catch (Exception e) {
        }
        return defaultValue;
    }

    /**
     * Any exception from GeometryFormat.parseColor is swallowed and defaultValue returned.
     */
    public Color colorOrDefault(Color defaultValue) {
        try {
            return GeometryFormat.parseColor(getValue2());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public Point pointOrDefault(Point defaultValue) {
        try {
            return GeometryFormat.parsePoint(getValue2());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public Dimension dimensionOrDefault(Dimension defaultValue) {
        try {
            return GeometryFormat.parseDimension(getValue2());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public Rectangle rectangleOrDefault(Rectangle defaultValue) {
        try {
            return GeometryFormat.parseRectangle(getValue2());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public Point2D.Double doublePointOrDefault(Point2D.Double defaultValue) {
        try {
            return GeometryFormat.parsePoint2D(getValue2());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public Point2D.Float floatPointOrDefault(Point2D.Float defaultValue) {
        try {
            return GeometryFormat.parsePointFloat(getValue2());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
