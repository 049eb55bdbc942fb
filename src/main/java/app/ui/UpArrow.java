/*
 * Plugin descriptor keyed by the "uparrow" icon name whose class is HouseShape, with priority 4
 * and size 40 by 80; the no-argument form passes a null icon.
 */
package app.ui;

import java.awt.Image;

/**
 * UpArrow is a plugin to create VerticalArrowUp.
 */
public class UpArrow extends PluginDescriptor{
  	public static final String ICON_NAME = "uparrow";
    public UpArrow() {
	this(null);
    }
 
    public UpArrow(Image icon) {
        super( ICON_NAME, HouseShape.class.getName(),
            "UP Arrow", "UP Arrow", icon );
        setPriority( 4 );
        setSize( 40, 80 );
    }
}
