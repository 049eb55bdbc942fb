/*
 * Plugin descriptor for the round rectangle shape: its type name, the painter class name, display
 * strings, an optional palette image and a default size of 40 by 40.
 */
package app.ui;

import java.awt.Image;

/**
 * The "roundRect" shape of the flow and freehand palettes, painted by RoundedShape.
 */
public class RoundRectangleFigure extends PluginDescriptor {
    public static final String TYPE_NAME = "roundRect";

    public RoundRectangleFigure() {
        this(null);
    }

    public RoundRectangleFigure(Image image) {
        super(TYPE_NAME, RoundedShape.class.getName(), "Round Rectangle", "Round Rectangle", image);
        setSize(40, 40);
    }
}
