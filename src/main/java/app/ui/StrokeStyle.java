/*
 * Keeps a mutable line style made of a BasicStroke, a width, an end cap, a color and an opacity.
 * Each update method changes one value only when it differs, then calls applyChanges, which
 * rebuilds the color with the stored alpha and the stroke with the stored width and end cap. Each
 * returns true when something changed. Constructors, setters, copyTo and copy all go through
 * update, so a stored stroke and color always carry the style's own width, cap and alpha.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;

import javax.swing.JFrame;

public class StrokeStyle
{
    /**
     * Set at construction, so the first updateStroke with DEFAULT_STROKE finds them equal and
     * changes nothing.
     */
    private BasicStroke stroke = DEFAULT_STROKE;
    private float width;
    private int endCap;
    private Color color;
    private int opacity;
    /**
     * Derived from opacity by ColorSettings.levelToAlpha and written into the color; it starts at
     * 255 because opacity starts at 0, and an opacity of 0 never triggers the conversion.
     */
    private int alpha;
    private final static BasicStroke DEFAULT_STROKE;
    /**
     * These equal BasicStroke's CAP_BUTT, CAP_ROUND and CAP_SQUARE, so endCap can be passed
     * straight to the BasicStroke constructor.
     */
    public final static int CAP_BUTT;
    public final static int CAP_ROUND;
    public final static int CAP_SQUARE;
    static {
        DEFAULT_STROKE = new BasicStroke(1.0f);
        CAP_BUTT = 0;
        CAP_ROUND = 1;
        CAP_SQUARE = 2;
    }
    
    public boolean updateStroke(final BasicStroke basicStroke3, final boolean b) {
        boolean b2 = false;
        final BasicStroke stroke = this.getStroke();
        boolean b3 = false;
        // Null-safe comparison: a null stroke counts as changed only when the new one is non-null.
        if (stroke == null) {
            b3 = (basicStroke3 != null);
        }
        else {
            b3 = !stroke.equals(basicStroke3);
        }
        if (b3) {
            // applyChanges may replace the stroke just stored with a rebuilt copy, so getStroke
            // need not return the object passed in.
            this.stroke = basicStroke3;
            this.applyChanges();
            b2 = true;
        }
        return b2;
    }
    
    public int getEndCap() {
        return this.endCap;
    }
    
    public boolean updateWidth(final float n, final boolean b) {
        boolean b2 = false;
        if (this.getWidth() != n) {
            this.width = n;
            this.applyChanges();
            b2 = true;
        }
        return b2;
    }
    
    public StrokeStyle() {
        // Trace: width goes from 0 to 1, and applyChanges rebuilds the default stroke because its
        // square cap differs from endCap 0, giving a butt cap; black keeps alpha 255, and cap 0
        // and opacity 0 match the start values.
        this(StrokeStyle.DEFAULT_STROKE, 1.0f, Color.black, 0, 0);
    }
    
    public boolean update(final BasicStroke basicStroke, final float n, final Color color, final int n2, final int n3, final boolean b) {
        // Results are stored first so all five updates run; chaining the calls with || would skip
        // later ones after the first change.
        final boolean updateStroke = this.updateStroke(basicStroke, b);
        final boolean updateWidth = this.updateWidth(n, b);
        final boolean updateColor = this.updateColor(color, b);
        final boolean updateEndCap = this.updateEndCap(n2, b);
        final boolean updateOpacity = this.updateOpacity(n3, b);
        return updateStroke || updateWidth || updateColor || updateEndCap || updateOpacity;
    }
    
    public StrokeStyle(final BasicStroke basicStroke, final float n) {
        this(basicStroke, n, Color.black, 0, 0);
    }
    
    public StrokeStyle(final BasicStroke basicStroke, final float n, final Color color, final int n2) {
        this(basicStroke, n, color, n2, 0);
    }
    
    public StrokeStyle(final BasicStroke basicStroke) {
        this(basicStroke, 1.0f, Color.black, 0, 0);
    }
    
    public boolean setColor(final Color color) {
        return this.updateColor(color, true);
    }
    
    public BasicStroke getStroke() {
        return this.stroke;
    }
    
    public boolean updateEndCap(final int endCap, final boolean b) {
        boolean b2 = false;
        if (this.getEndCap() != endCap) {
            this.endCap = endCap;
            this.applyChanges();
            b2 = true;
        }
        return b2;
    }
    
    public boolean updateOpacity(final int opacity, final boolean b) {
        boolean b2 = false;
        if (this.getOpacity() != opacity) {
            this.opacity = opacity;
            // The alpha must be set before applyChanges, which copies it into the color.
            this.alpha = ColorSettings.levelToAlpha(opacity);
            this.applyChanges();
            b2 = true;
        }
        return b2;
    }
    
    public boolean updateColor(final Color color, final boolean b) {
        boolean b2 = false;
        final Color color2 = this.getColor();
        boolean b3 = false;
        if (color2 == null) {
            b3 = (color != null);
        }
        else {
            // A non-null color compared with null counts as changed, so passing null clears the
            // color.
            b3 = !color2.equals(color);
        }
        if (b3) {
            this.color = color;
            this.applyChanges();
            b2 = true;
        }
        return b2;
    }
    
    // Rebuilds the color and stroke so they carry the stored alpha, width and end cap.
    public void applyChanges() {
        final Color color = this.getColor();
        // Only the alpha is replaced; the red, green and blue of the color are kept.
        if (color != null && this.alpha != color.getAlpha()) {
            this.color = new Color(color.getRed(), color.getGreen(), color.getBlue(), this.alpha);
        }
        final BasicStroke stroke = this.getStroke();
        if (stroke != null) {
            boolean b = false;
            if (stroke.getEndCap() != this.endCap) {
                b = true;
            }
            if (stroke.getLineWidth() != this.width) {
                b = true;
            }
            if (b) {
                // Line join, miter limit, dash array and dash phase are carried over from the old
                // stroke, so only width and cap change.
                this.stroke = new BasicStroke(this.width, this.endCap, stroke.getLineJoin(), stroke.getMiterLimit(), stroke.getDashArray(), stroke.getDashPhase());
            }
        }
    }
    
    public int getOpacity() {
        return this.opacity;
    }
    
    public float getWidth() {
        return this.width;
    }
    
    public boolean update(final BasicStroke basicStroke, final float n, final Color color, final int n2, final int n3) {
        return this.update(basicStroke, n, color, n2, n3, true);
    }
    
    /**
     * Demo that shows one sample stroke in a 400x400 window.
     */
    public static void main(final String[] array) {
        final JFrame frame = new JFrame();
        frame.setSize(400, 400);
        final BasicStroke stroke = StrokePatterns.strokes[22];
        frame.getContentPane().add(new StrokeSampleLabel(stroke));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
    
    public boolean setEndCap(final int n) {
        return this.updateEndCap(n, true);
    }
    
    public StrokeStyle(final BasicStroke basicStroke, final float n, final Color color, final int n2, final int n3) {
        this.alpha = 255;
        this.update(basicStroke, n, color, n2, n3);
    }
    
    public Color getColor() {
        return this.color;
    }
    
    public StrokeStyle(final BasicStroke basicStroke, final float n, final Color color) {
        this(basicStroke, n, color, 0, 0);
    }
    
    public boolean setOpacity(final int n) {
        return this.updateOpacity(n, true);
    }
    
    public void copyTo(final StrokeStyle strokeStyle) {
        BasicStroke stroke = this.getStroke();
        if (stroke != null) {
            // The stroke and color are rebuilt as new objects before being handed to the target's
            // update.
            stroke = new BasicStroke(stroke.getLineWidth(), stroke.getEndCap(), stroke.getLineJoin(), stroke.getMiterLimit(), stroke.getDashArray(), stroke.getDashPhase());
        }
        Color color = this.getColor();
        if (color != null) {
            color = new Color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        }
        // Because update applies width, cap and opacity after setting the stroke and color, the
        // target ends with the same values as this style.
        strokeStyle.update(stroke, this.getWidth(), color, this.getEndCap(), this.getOpacity());
    }
    
    public boolean setStroke(final BasicStroke basicStroke) {
        return this.updateStroke(basicStroke, true);
    }
    
    public boolean setWidth(final float n) {
        return this.updateWidth(n, true);
    }
    
    public StrokeStyle copy() {
        // Starts from the default style and copies every value over, so the result matches this
        // style.
        final StrokeStyle strokeStyle = new StrokeStyle();
        this.copyTo(strokeStyle);
        return strokeStyle;
    }
}
