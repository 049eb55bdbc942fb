/*
 * Mutable drawing style with a name, line width, color, dash pattern, alpha and a line style code:
 * 0 solid, 1 dashed, 2 dotted. The one-argument constructor applies the defaults: width 1, black,
 * no dash pattern, solid, alpha 0. The copy constructor starts from those defaults and then takes
 * every value except the name from another style. Setters store values without checking them.
 */
package app.ui;

import java.awt.Color;

public class ShapeStyle2
{

    public float[] getDashPattern()
    {
        return dashPattern;
    }

    public void setAlpha(int i)
    {
        alpha = i;
    }

    /**
     * Needs a non-null style to copy from. The dash pattern is copied as the same array reference,
     * so changing its elements changes both styles.
     */
    protected ShapeStyle2(String s, ShapeStyle2 style)
    {
        alpha = 0;
        color = Color.BLACK;
        dashPattern = null;
        lineStyle = STYLE_SOLID;
        lineWidth = 1;
        name = s;
        // These lines overwrite the defaults set just above, so the copy has only the name of its
        // own.
        alpha = style.getAlpha();
        color = style.getColor();
        dashPattern = style.getDashPattern();
        lineStyle = style.getLineStyle();
        lineWidth = style.getLineWidth();
    }

    public int getLineWidth()
    {
        return lineWidth;
    }

    protected void setName(String s)
    {
        name = s;
    }

    public String getName()
    {
        return name;
    }

    public Color getColor()
    {
        return color;
    }

    public int getLineStyle()
    {
        return lineStyle;
    }

    public void setLineWidth(int i)
    {
        lineWidth = i;
    }

    public void setColor(Color color1)
    {
        color = color1;
    }

    public void setLineStyle(int i)
    {
        lineStyle = i;
    }

    public int getAlpha()
    {
        return alpha;
    }

    public void setDashPattern(float afloat[])
    {
        // Stores the caller's array itself, and getDashPattern returns that same array.
        dashPattern = afloat;
    }

    protected ShapeStyle2(String s)
    {
        alpha = 0;
        color = Color.BLACK;
        dashPattern = null;
        lineStyle = STYLE_SOLID;
        lineWidth = 1;
        name = s;
    }

    private String name;
    private int lineWidth;
    private Color color;
    private float dashPattern[];
    private int lineStyle;
    /**
     * Values used for lineStyle.
     */
    public static final int STYLE_DOTTED = 2;
    public static final int STYLE_DASHED = 1;
    public static final int STYLE_SOLID = 0;
    private int alpha;
}
