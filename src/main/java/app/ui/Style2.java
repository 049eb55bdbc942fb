/*
 * Plain holder of the fill settings of one named style, with a copy constructor that takes another
 * style's settings under a new name. A new style starts with fill type 0, no colors, gradient
 * style 1 and transparency 0. The setters store values as given, with no range checks.
 */
package app.ui;

import java.awt.Color;

/**
 * A named fill-color model: the fill type (0 none, 1 solid, 2 gradient), its two colors, the
 * gradient style number and the transparency. The persisted id is the name.
 */
public class Style2
{
    private String name;
    private Color color1;
    private Color color2;
    private int gradientStyle = 1;
    private int transparency;
    private int fillType;

    public Style2(String name)
    {
        this.name = name;
    }

    /**
     * Copies every attribute except the name, which comes from name.
     */
    public Style2(String name, Style2 style)
    {
        this.name = name;
        // The source style must be non-null. Color references are shared with it; java.awt.Color
        // is immutable, so a later setter on either style replaces a color rather than altering
        // the shared one.
        color1 = style.getColor1();
        color2 = style.getColor2();
        gradientStyle = style.getGradientStyle();
        transparency = style.getTransparency();
        fillType = style.getFillType();
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Color getColor1()
    {
        return color1;
    }

    public void setColor1(Color color)
    {
        color1 = color;
    }

    public Color getColor2()
    {
        return color2;
    }

    public void setColor2(Color color)
    {
        color2 = color;
    }

    public int getGradientStyle()
    {
        return gradientStyle;
    }

    public void setGradientStyle(int style)
    {
        gradientStyle = style;
    }

    public int getTransparency()
    {
        return transparency;
    }

    public void setTransparency(int transparency)
    {
        this.transparency = transparency;
    }

    public int getFillType()
    {
        return fillType;
    }

    public void setFillType(int type)
    {
        fillType = type;
    }
}
