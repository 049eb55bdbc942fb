/*
 * Describes the "ellipse" shape plugin with CircleShape3 as its class. The no-argument form passes
 * a null image.
 */
package app.ui;

import java.awt.Image;

public class EllipseShape2 extends PluginDescriptor
{
    public static final String SHAPE_NAME = "ellipse";

    public EllipseShape2()
    {
        this(null);
    }

    public EllipseShape2(Image image)
    {
        super("ellipse", CircleShape3.class.getName(), "Ellipse", "Ellipse", image);
    }
}
