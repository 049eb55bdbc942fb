/*
 * Color listener that hands each applied color straight on to the color chooser panel it wraps.
 */
package app.ui;

import java.awt.Color;

class ColorBinding
    implements ColorListener2
{
    private final ColorChooserPanel target;

    public void applyColor(Color color)
    {
        target.applyColor(color);
    }

    ColorBinding(ColorChooserPanel e)
    {
        target = e;
    }
}
