package app.ui;

import java.awt.Color;

public class ColorUtil
{
	public static final double RATIO = 3.125D;
    /**
     * creates a Color from an integer value
     * @param integerColor the integer value for the Color
     * @return an instance of Color
     */
    public static Color fromRgbInt(int integerColor) 
    {
        int b = integerColor & 255;
        int g = (integerColor >> 8) & 255;
        int r = (integerColor >> 16) & 255;
        return new Color(b, g, r);
    }

}
