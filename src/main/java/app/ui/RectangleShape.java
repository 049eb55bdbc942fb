/*
 * Palette descriptor for the rectangle type: the ColorSwatch class name, "Rectangle" as both
 * texts, an optional image and a 40 by 40 size. The class is looked up once and cached in
 * swatchClass. A missing class is rethrown as NoClassDefFoundError.
 */
package app.ui;

import java.awt.Image;

public class RectangleShape extends PluginDescriptor {
	public static final String TYPE_NAME = "rectangle";

	public RectangleShape() {
		this(null);
	}

	static Class swatchClass;

	public RectangleShape(Image image) {
		super(TYPE_NAME, (swatchClass == null ? (swatchClass = classForName("app.ui.ColorSwatch"))
				: swatchClass).getName(), "Rectangle", "Rectangle", image);
		setSize(40, 40);
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
