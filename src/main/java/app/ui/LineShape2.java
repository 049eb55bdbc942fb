/*
 * Holds the settings for drawing an arrow at a line end and turns them into a size: getDimensions
 * multiplies width and height by the factors for the current size index, then, when scale is not
 * 1, derives the width from the height and caps it. Settings are reached by name through
 * getProperty and setProperty, which first ask getIntProperty for a type code and then route to
 * the typed getter or setter. The width, height, size index, line color and line weight setters
 * fire a change event and call setActive(true) only when the value differs. Subclasses supply
 * drawArrow and can add names by overriding getOptionNames, getIntProperty and the typed
 * accessors.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Vector;

/**
 * Base class for line arrow renderers. It keeps the arrow's line color, width, height, line weight, size index and
 * scale, and exposes them as named properties.
 */
public abstract class LineShape2 extends ObservableSettings //NO_UCD (use default)
        implements ArrowRenderer2 {
    public static final String HEIGHT_KEY = "Height";
    public static final String WIDTH_KEY = "Width";
    public static final String LINE_COLOR_KEY = "Line color";
    public static final String SIZE_KEY = "Size";
    /**
     * Seven names, one per SIZE_ constant below; the default factor arrays have the same length.
     */
    public static final String[] SIZE_NAMES = {"Very small", "Small", "Medium", "Large", "Extra large", "Jumbo",
            "Colossal"};

    public static final String LINE_WEIGHT_KEY = "Line weight";
    /**
     * Returned by getIntProperty for a null or unknown name; getProperty then returns null and
     * setProperty ignores the value.
     */
    public static final int NOT_FOUND = -1;
    // indexes into SIZE_NAMES
    public static final int SIZE_VERY_SMALL = 0;
    public static final int SIZE_SMALL = 1;
    public static final int SIZE_MEDIUM = 2;
    public static final int SIZE_LARGE = 3;
    public static final int SIZE_EXTRA_LARGE = 4;
    public static final int SIZE_JUMBO = 5;
    public static final int SIZE_COLOSSAL = 6;
    // property types returned by getIntProperty
    public static final int KIND_OTHER = 3;
    public static final int TYPE_BOOLEAN = 1;
    public static final int TYPE_COLOR = 2;
    public static final int TYPE_DOUBLE = 4;
    public static final int TYPE_INTEGER = 0;
    // per size index factors applied to the width and the height
    protected double[] widthFactors;
    protected double[] heightFactors;
    protected int height;
    protected int lineWeight;
    // if not 1, the arrow width is derived from the height by this factor and limited to the width
    protected double scale;
    protected int width;
    private int sizeIndex;
    private Color lineColor = Color.black;

    /**
     * Defaults give a medium arrow 20 wide and 15 high with line weight 1; all factors and the
     * scale are 1, so getDimensions returns {20, 15} until something changes.
     */
    public LineShape2() {
        super();
        width = 20;
        height = 15;
        lineWeight = 1;
        sizeIndex = SIZE_MEDIUM;
        widthFactors = new double[]{1, 1, 1, 1, 1, 1, 1};
        heightFactors = new double[]{1, 1, 1, 1, 1, 1, 1};
        scale = 1;
    }

    /**
     * Joins the two arrays in order, keeping only the first occurrence of each name by equals; a
     * null array is skipped. Example: {"A","B"} and {"B","C"} give {"A","B","C"}; two nulls give
     * an empty array.
     */
    public static String[] mergeUnique(String[] names1, String[] names2) {
        int test = NOT_FOUND;
        String name = null;
        Vector merged = new Vector();
        int loop = NOT_FOUND;
        int size = 0;
        if (names1 != null) {
            size = names1.length;
            for (loop = 0; loop < size; loop++) {
                name = names1[loop];
                if (!merged.contains(name)) {
                    merged.add(name);
                }
            }
        }
        if (names2 != null) {
            size = names2.length;
            for (loop = 0; loop < size; loop++) {
                name = names2[loop];
                if (!merged.contains(name)) {
                    merged.add(name);
                }
            }
        }
        test = merged.size();
        name = null;
        String[] names1Ans = new String[test];
        merged.toArray(names1Ans);
        return names1Ans;
    }

    /**
     * Names used by getCount and getPropertyNames; the size index is not among them and
     * getIntProperty does not know SIZE_KEY, so size is not reachable through the named property
     * methods.
     */
    public String[] getOptionNames() {
        return new String[]{LINE_COLOR_KEY, WIDTH_KEY, HEIGHT_KEY, LINE_WEIGHT_KEY};
    }

    /**
     * Applies the same scale rule as getDimensions to the given values, without size factors.
     * Example with scale 2, width 20, height 15: the proposed width 30 exceeds 20, so the result
     * is {20, 10}; with scale 0.5 it is {7.5, 15}.
     */
    public double[] constrainDimensions(double width, double height) {
        double[] dimensions = new double[2];
        if (scale == 1) {
            dimensions[0] = width;
            dimensions[1] = height;
        } else {
            double widthProposed = width;
            double heightProposed = height;
            // the width follows the height by the scale, but never exceeds the given width
            widthProposed = heightProposed * scale;
            if (widthProposed > width) {
                widthProposed = width;
                heightProposed = widthProposed / scale;
            }
            dimensions[0] = widthProposed;
            dimensions[1] = heightProposed;
        }
        return dimensions;
    }

    /**
     * Angle of the line between the two points, measured from the y axis and negated.
     */
    public static double angle(Point2D p1, Point2D p2) {
        double theta = 0;
        double x = p1.getX();
        double y = p1.getY();
        x = x - p2.getX();
        y = y - p2.getY();
        // Divides the x difference by the y difference, so equal y values give an infinite ratio,
        // which atan turns into plus or minus half pi, and identical points give NaN.
        x = x / y;
        x = Math.atan(x);
        // atan covers only half a turn; adding pi when p1 has the smaller y picks the other half.
        // Example: p1 (0,0), p2 (0,10) gives ratio -0.0, atan -0.0, plus pi, result -pi; swapping
        // the points gives -0.0.
        if (p1.getY() < p2.getY()) {
            x = x + Math.PI;
        }
        theta = x * -1.0;
        return theta;
    }

    /**
     * No boolean properties by default.
     */
    public boolean getBooleanProperty(String propertyName) {
        return false;
    }

    /**
     * Counts the option names, giving 0 if a subclass returns null.
     */
    public int getCount() {
        int count = 0;
        String[] options = getOptionNames();
        if (options != null) {
            count = options.length;
        }
        return count;
    }

    /**
     * The size index must lie within both factor arrays, which setSizeCount can shorten; otherwise
     * the factor lookup throws.
     */
    public double[] getDimensions() {
        int size = getSizeIndex();
        double widthDouble = getWidth();
        double heightDouble = getHeight();
        double[] dimensions = new double[2];
        // Example: width 20, height 15, width factor 1.5 at this index, scale 0.5: sized width 30,
        // height 15, and the scaled width 7.5 stays under 30, giving {7.5, 15}.
        widthDouble = widthDouble * getWidthFactor(size);
        heightDouble = heightDouble * getHeightFactor(size);
        if (scale == 1) {
            dimensions[0] = widthDouble;
            dimensions[1] = heightDouble;
        } else {
            // the width follows the height by the scale, but never exceeds the sized width
            double widthScaled = heightDouble * scale;
            if (widthScaled > widthDouble) {
                widthScaled = widthDouble;
                heightDouble = widthScaled / scale;
            }
            dimensions[0] = widthScaled;
            dimensions[1] = heightDouble;
        }
        return dimensions;
    }

    /**
     * Corners of the arrow box, centered horizontally on the end point and extending down from it.
     */
    public Point2D[] getCornerPoints(Point2D start, Point2D end) {
        // Corners are left and right at end.y, then left and right at end.y plus the height; the
        // start point does not affect the result. Example with end (100, 50) and the default size:
        // (90,50), (110,50), (90,65), (110,65).
        Point2D[] arrowPoints = new Point2D.Double[4];
        Point2D.Double temp = null;
        double yPos = end.getY();
        double xPos = end.getX();
        double[] dimensions = getDimensions();
        temp = new Point2D.Double(xPos - (dimensions[0] / 2), yPos);
        arrowPoints[0] = temp;
        temp = null;
        temp = new Point2D.Double(xPos + (dimensions[0] / 2), yPos);
        arrowPoints[1] = temp;
        temp = null;
        temp = new Point2D.Double(xPos - (dimensions[0] / 2), yPos + dimensions[1]);
        arrowPoints[2] = temp;
        temp = null;
        temp = new Point2D.Double(xPos + (dimensions[0] / 2), yPos + dimensions[1]);
        arrowPoints[3] = temp;
        temp = null;
        return arrowPoints;
    }

    public double getDoubleProperty(String propertyName) {
        return 0;
    }

    public String getStringProperty(String propertyName) {
        return null;
    }

    /**
     * Returns 0 for null or any name other than width, height and line weight; getProperty reaches
     * it for names typed TYPE_INTEGER.
     */
    public int getIntOption(String propertyName) {
        int answer = 0;
        if (propertyName != null) {
            if (WIDTH_KEY.equals(propertyName)) {
                answer = getWidth();
            } else if (HEIGHT_KEY.equals(propertyName)) {
                answer = getHeight();
            } else if (LINE_WEIGHT_KEY.equals(propertyName)) {
                answer = getLineWeight();
            }
        }
        return answer;
    }

    /**
     * Null unless the name is the line color key.
     */
    public Color getColorProperty(String propertyName) {
        Color answer = null;
        if (propertyName != null && LINE_COLOR_KEY.equals(propertyName)) {
            answer = getLineColor();
        }
        return answer;
    }

    /**
     * Null for a null or unknown name. A subclass adding a property must extend getIntProperty
     * as well as the typed getter, or the name is never reached.
     */
    public Object getProperty(String propertyName) {
        int type = NOT_FOUND;
        Object answer = null;
        if (propertyName != null) {
            // The type code picks the typed getter; a code other than the four handled here, such
            // as KIND_OTHER from a subclass, also yields null.
            type = getIntProperty(propertyName);
            if (type == NOT_FOUND) {
                answer = null;
            } else if (type == TYPE_BOOLEAN) {
                answer = Boolean.valueOf(getBooleanProperty(propertyName));
            } else if (type == TYPE_DOUBLE) {
                answer = new Double(getDoubleProperty(propertyName));
            } else if (type == TYPE_COLOR) {
                answer = getColorProperty(propertyName);
            } else if (type == TYPE_INTEGER) {
                answer = new Integer(getIntOption(propertyName));
            }
        }
        return answer;
    }

    /**
     * Maps line color to TYPE_COLOR, width, height and line weight to TYPE_INTEGER, and anything
     * else to NOT_FOUND.
     */
    public int getIntProperty(String propertyName) {
        int type = NOT_FOUND;
        if (propertyName != null) {
            if (LINE_COLOR_KEY.equals(propertyName)) {
                type = TYPE_COLOR;
            } else if (WIDTH_KEY.equals(propertyName) || HEIGHT_KEY.equals(propertyName) || LINE_WEIGHT_KEY.equals(propertyName)) {
                type = TYPE_INTEGER;
            }
        }
        return type;
    }

    public void setBooleanProperty(String propertyName, boolean state) {
    }

    public void setDoubleProperty(String name, double value) {
    }

    /**
     * Handles WIDTH_KEY, HEIGHT_KEY and LINE_WEIGHT_KEY.
     */
    public void setIntProperty(String propertyName, int value) {
        if (propertyName != null) {
            if (WIDTH_KEY.equals(propertyName)) {
                setWidth(value);
            } else if (HEIGHT_KEY.equals(propertyName)) {
                setHeight(value);
            } else if (LINE_WEIGHT_KEY.equals(propertyName)) {
                setLineWeight(value);
            }
        }
    }

    public void setColorProperty(String propertyName, Color color) {
        if (propertyName != null && LINE_COLOR_KEY.equals(propertyName)) {
            setLineColor(color);
        }
    }

    public void setStringProperty(String propertyName, String value) {
    }

    /**
     * Casts value to the class matching the type code, so a value of another class throws
     * ClassCastException, and null for an integer, double or boolean property throws
     * NullPointerException when unboxed; unknown names are ignored.
     */
    public void setProperty(String propertyName, Object value) {
        int type = NOT_FOUND;
        if (propertyName != null) {
            type = getIntProperty(propertyName);
            if (type != NOT_FOUND) {
                if (type == TYPE_BOOLEAN) {
                    setBooleanProperty(propertyName, ((Boolean) value).booleanValue());
                } else if (type == TYPE_COLOR) {
                    setColorProperty(propertyName, (Color) value);
                } else if (type == TYPE_DOUBLE) {
                    setDoubleProperty(propertyName, ((Double) value).doubleValue());
                } else if (type == TYPE_INTEGER) {
                    setIntProperty(propertyName, ((Integer) value).intValue());
                }
            }
        }
    }

    /**
     * Draws the arrow for the line from start to end.
     *
     * @param g the graphics to draw on
     */
    public abstract void drawArrow(Graphics2D g, Point2D start, Point2D end);

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside the array set by the constructor
     * or setSizeCount.
     */
    public double getWidthFactor(int index) {
        return widthFactors[index];
    }

    public int getHeight() {
        return height;
    }

    public int getSizeIndex() {
        return sizeIndex;
    }

    public String[] getPropertyNames() {
        return getOptionNames();
    }

    public int getWidth() {
        return width;
    }

    public double getHeightFactor(int index) {
        return heightFactors[index];
    }

    public Color getLineColor() {
        return lineColor;
    }

    public double getScale() {
        return scale;
    }

    /**
     * Unlike the other setters, fires no change event and does not call setActive.
     */
    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * Fires the change and marks the shape active only when the value differs, so setting the same
     * value again sends no event.
     */
    public void setWidth(int value) {
        int was = getWidth();
        if (was != value) {
            this.width = value;
            fireIntChange(WIDTH_KEY, was, getWidth());
            setActive(true);
        }
    }

    public void setHeight(int value) {
        int was = getHeight();
        if (was != value) {
            this.height = value;
            fireIntChange(HEIGHT_KEY, was, getHeight());
            setActive(true);
        }
    }

    /**
     * Sets how many sizes there are: both factor arrays get that many entries, each 1.
     */
    public void setSizeCount(int count) {
        // Replaces both arrays and discards earlier factors; the size index is not adjusted and no
        // event is fired.
        widthFactors = new double[count];
        heightFactors = new double[count];
        java.util.Arrays.fill(widthFactors, 1);
        java.util.Arrays.fill(heightFactors, 1);
    }

    /**
     * The event uses SIZE_KEY even though getIntProperty does not recognise that name.
     */
    public void setSizeIndex(int sizeIndex) {
        int was = getSizeIndex();
        if (was != sizeIndex) {
            this.sizeIndex = sizeIndex;
            fireIntChange(SIZE_KEY, was, getSizeIndex());
            setActive(true);
        }
    }

    /**
     * Compares by reference, so an equal Color held in a different object still fires a change.
     */
    public void setLineColor(Color color) {
        Color was = getLineColor();
        if (was != color) {
            this.lineColor = color;
            fireObjectChange(LINE_COLOR_KEY, was, getLineColor());
            setActive(true);
        }
    }

    public int getLineWeight() {
        return lineWeight;
    }

    public void setLineWeight(int weight) {
        int was = getLineWeight();
        if (was != weight) {
            this.lineWeight = weight;
            fireIntChange(LINE_WEIGHT_KEY, was, getLineWeight());
            setActive(true);
        }
    }
}
