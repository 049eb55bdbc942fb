/*
 * Wraps a Color option in ModelValueProperty and hands text conversion both ways to
 * GeometryFormat: getKey formats the current value, and setValueText parses text and stores the
 * result only when parsing succeeds.
 */
package app.ui;

import java.awt.Color;

/**
 * An option whose value is a colour. Its text form is the one GeometryFormat writes and reads.
 */
public class ColorValue extends ModelValueProperty
{
    public ColorValue(String name, String label, Color value)
    {
        super(name, label, value, Color.class);
    }

    public static String formatColor(Color color)
    {
        return GeometryFormat.formatColor(color);
    }

    /**
     * Null for text that is not a colour.
     */
    public static Color parseColor(String text)
    {
        return GeometryFormat.parseColor(text);
    }

    public String getKey()
    {
        // The cast relies on the stored value being a Color, as the constructor declares with
        // Color.class.
        return formatColor((Color) getValue());
    }

    /**
     * Text that is not a colour leaves the value unchanged.
     */
    public void setValueText(String text)
    {
        Color color = parseColor(text);
        if (color != null)
        {
            setValue(color);
        }
    }
}
