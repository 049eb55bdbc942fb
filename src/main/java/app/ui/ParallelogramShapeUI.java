/*
 * Describes the parallelogram shape type. It registers the type name, the drawing class's name,
 * display strings, an optional image and a default 60 by 40 size with its superclass.
 */
package app.ui;

import java.awt.Image;

/**
 * UI for the parallelogram shape.
 * 
 */
public class ParallelogramShapeUI extends PluginDescriptor {
	public static final String TYPE_NAME = "parallelogram";

	public ParallelogramShapeUI() {
		this(null);
	}

	public ParallelogramShapeUI(Image image) {
		// The shape class is resolved by name on first use and cached in shapeClass. An unknown
		// class turns into a NoClassDefFoundError.
		super(TYPE_NAME, (shapeClass == null ? (shapeClass = class$("app.ui.PolygonFig")) : shapeClass).getName(), "Parallelogram", "Parallelogram", image); //$NON-NLS-1$
		setSize(60,40);
	}

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	static Class shapeClass;
}
