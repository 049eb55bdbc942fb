/*
 * Rebuilds a text-drawing renderer from an XML element when the element's cmd attribute equals the
 * name of a class loaded by reflection, and returns null for any other cmd. The element's
 * attributes are copied into a DelegatingRenderer2, and the six affine components are read into an
 * AffineTransform.
 */
package app.ui;

import java.awt.geom.AffineTransform;

public class TextShapeFactory implements ElementFactory17 {

	public ZoomState create(XmlElementWrapper element) {
		String className = element.getStringValue("cmd");
		// The class is loaded on first use and cached in the static field; if it cannot be found,
		// loadClass throws NoClassDefFoundError.
		if (className.equals(
			(shapeClass == null ? (shapeClass = loadClass("v.C08017")) : shapeClass)
				.getName())) {
			DelegatingRenderer2 item = new DelegatingRenderer2();
			item.setGraphicsName(element.getStringValue("g2dName"));
			item.setAlpha(element.getFloatValue("x"));
			item.setStrokeWidth(element.getFloatValue("y"));
			item.setFontName(element.getStringValue("text"));
			item.setLabel(element.getStringValue("f-name"));
			item.setIndex(element.getIntValue("f-size"));
			item.setCount(element.getIntValue("f-style"));
			// AffineTransform takes m00, m10, m01, m11, m02 and m12, which here come from sx, shy,
			// shx, sy, tx and ty.
			item.setTransform(
				new AffineTransform(
					element.getDoubleValue("sx"),
					element.getDoubleValue("shy"),
					element.getDoubleValue("shx"),
					element.getDoubleValue("sy"),
					element.getDoubleValue("tx"),
					element.getDoubleValue("ty")));
			item.setFilled(element.getBooleanValue("antialiased"));
			item.setClosed(element.getBooleanValue("useFractionMetrics"));
			return item;
		}

		return null;
	}
	static Class shapeClass;

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
