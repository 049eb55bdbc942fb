/*
 * Palette descriptor for the interface type, drawn by CircleShape3 at 40 by 40; the no-argument
 * constructor uses no icon image.
 */
package app.ui;

import java.awt.Image;

/**
 * The "interface" shape of the flow diagram, drawn as a circle (the UML ball) by CircleShape3.
 */
public class InterfaceTool extends PluginDescriptor {
    public static final String TYPE_NAME = "interface";

    public InterfaceTool() {
        this(null);
    }

    public InterfaceTool(Image image) {
        super(TYPE_NAME, CircleShape3.class.getName(), "Interface", "Interface", image);
        setSize(40, 40);
    }
}
