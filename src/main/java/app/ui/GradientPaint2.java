/*
 * Holds the settings of a gradient: parallel arrays of fractions and colors, start and end
 * positions, a radius and an offset. Each setter stores the value as given and each getter returns
 * it, so the arrays are the same objects the caller passed in.
 */
package app.ui;

import java.awt.Color;

public class GradientPaint2 extends Graphics2DRenderer
{

    /**
     * Meant to line up index for index with colors; nothing here checks that their lengths agree.
     */
    private float[] fractions;
    private Color[] colors;
    private float start;
    private float end;
    private float radius;
    private float offset;

    public final float getRadius()
    {
        return radius;
    }

    public final void setStart( float start )
    {
        this.start = start;
    }

    public final void setFractions( float[] fractions)
    {
        this.fractions = fractions;
    }

    public final void setRadius( float radius )
    {
        this.radius = radius;
    }

    public final float getEnd()
    {
        return end;
    }

    public final float[] getFractions()
    {
        return fractions;
    }

    public final void setColors( Color[] colors )
    {
        this.colors = colors;
    }

    public final void setEnd( float end )
    {
        this.end = end;
    }

    public final float getOffset()
    {
        return offset;
    }

    public final float getStart()
    {
        return start;
    }

    public final void setOffset( float offset )
    {
        this.offset = offset;
    }

    public final Color[] getColors()
    {
        return colors;
    }
}
