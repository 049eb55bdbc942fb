/*
 * Rebuilds a gradient paint from an XML element. If the element's cmd attribute equals the name of
 * the class resolved from a fixed name, it reads a name, four float coordinates, RGBA colors and
 * fraction values into a new GradientPaint2. Otherwise it returns null. The resolved class is
 * cached in a static field after first use.
 */
package app.ui;

import java.awt.Color;

public class GradientDeserializer implements ElementFactory17 {
	public ZoomState create(final XmlElementWrapper xmlElement) {
		
		final String command = xmlElement.getStringValue("cmd");
		// The class lookup runs only on first use, and a missing class raises NoClassDefFoundError
		// rather than giving null.
		if (command.
			equals((gradientClass == null ? 
				gradientClass = findClass("v.C03886") : gradientClass).getName())) {
			final GradientPaint2 grad = new GradientPaint2();
			grad.setName(xmlElement.getStringValue("g2dName"));
			grad.setStart(xmlElement.getFloatValue("sx"));
			grad.setOffset(xmlElement.getFloatValue("sy"));
			grad.setEnd(xmlElement.getFloatValue("ex"));
			grad.setRadius(xmlElement.getFloatValue("ey"));
			// The two counts come from separate child lists, so the color and fraction arrays can
			// differ in length.
			final int colorsCount = xmlElement.getOrCreate("colors",0).size13();
			final int fractionsCount = xmlElement.getOrCreate("fracions",0).
						size13();
			final Color[] colors = new Color[colorsCount];
			final float[] fractions = new float[fractionsCount];
			for (int i = 0;i < colorsCount;i++) {
				final XmlElementWrapper colorWrapper = xmlElement.
								getOrCreate("colors",0).getAt(i);
				// Each color child supplies its own cRed, cGreen, cBlue and cAlpha integers; for
				// example, 255, 0, 0, 128 gives half-transparent red. Values outside 0–255 make
				// the Color constructor throw IllegalArgumentException.
				colors[i] = new Color(
								colorWrapper.getIntValue("cRed"),colorWrapper
										.getIntValue("cGreen"),
								colorWrapper.getIntValue("cBlue"),
								colorWrapper.getIntValue("cAlpha"));
			}

			grad.setColors(colors);
			for (int i = 0;i < fractionsCount;i++) {
				fractions[i] = xmlElement.getOrCreate("fracions",0).
										getAt(i).getFloatValue("value");
			}

			grad.setFractions(fractions);
			return grad;
		}
		return null;
	}

    static Class gradientClass;

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError that carries the same message.
     */
    static Class findClass(final String name) {
        Class clas_gradientClass = null;
        try {
            clas_gradientClass = Class.forName(name);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clas_gradientClass;
    }
}
