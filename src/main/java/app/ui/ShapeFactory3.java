/*
 * Reads and writes simple vector shapes as XML attributes through one shared instance. createShape
 * picks the ellipse, line, polygon or polyline parser from the type attribute and returns null for
 * any other type. Numbers are parsed with Integer, so a missing or non-numeric attribute throws
 * NumberFormatException. writeShape stores the shape's path as type and then one attribute per
 * child name that lookupChild resolves.
 */
package app.ui;

import java.awt.Point;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class ShapeFactory3 {
	
	private static ShapeFactory3 instance = new ShapeFactory3();

	/**
	 * Child names whose lookup yields null are skipped, so no attribute is written for them.
	 */
	private void writeAttributes(XmlElementWrapper shapeElement, NamedNode shape) {
		shapeElement.setAttribute2("type", shape.getPath());
		for(Enumeration i = shape.children(); i.hasMoreElements();){
			String name = i.nextElement().toString();
			if(shape.lookupChild(name)!= null){
				shapeElement.setAttribute2(name, shape.lookupChild(name));
			}
		}
	}

	private NamedNode parsePolyline(XmlElementWrapper element) {
		String pointStr = element.getStringValue("point");
		return new PolylineShape(parsePoints(pointStr));
	}

	/**
	 * A missing type attribute makes type.equals throw NullPointerException.
	 */
	public NamedNode createShape(XmlElementWrapper element) {
		String type = element.getStringValue("type");
		if (type.equals("ellipse_shape")) {
			return parseEllipse(element);
		} else if (type.equals("line_shape")) {
			return parseLine(element);
		} else if (type.equals("polygon_shape")) {
			return parsePolygon(element);
		} else if (type.equals("polyline_shape")) {
			return parsePolyline(element);
		} 
		return null;
	}

	private NamedNode parsePolygon(XmlElementWrapper element) {
		String pointStr = element.getStringValue("point");
		return new PolygonShape(parsePoints(pointStr));
	}

	private NamedNode parseLine(XmlElementWrapper element) {
		// The line's two end points are read from the x1, y1, x2 and y2 attributes.
		int x1 = new Integer(element.getStringValue("x1")).intValue();
		int y1 = new Integer(element.getStringValue("y1")).intValue();
		int x2 = new Integer(element.getStringValue("x2")).intValue();
		int y2 = new Integer(element.getStringValue("y2")).intValue();
		return new LineShape(x1, y1, x2, y2);
	}

	/**
	 * Points are space-separated x,y pairs; for example, "0,0 10,5" gives (0,0) and (10,5). A pair
	 * without a y throws NoSuchElementException, and values after the y in a pair are ignored.
	 */
	private Point[] parsePoints(String pointStr) {
		StringTokenizer token = new StringTokenizer(pointStr, " ");
		Vector v = new Vector();
		while (token.hasMoreTokens()) {
			String pointPosStr = token.nextToken();
			StringTokenizer pointToken = new StringTokenizer(pointPosStr, ",");
			int x = new Integer(pointToken.nextToken()).intValue();
			int y = new Integer(pointToken.nextToken()).intValue();
			v.add(new Point(x, y));
		}
		Point[] points = new Point[v.size()];
		for (int i = 0; i < v.size(); i++) {
			points[i] = (Point) v.elementAt(i);
		}
		return points;
	}

	public static ShapeFactory3 getInstance() {
		return instance;
	}

	/**
	 * The ellipse is built from its bounding box attributes x, y, width and height.
	 */
	private NamedNode parseEllipse(XmlElementWrapper element) {
		int x = new Integer(element.getStringValue("x")).intValue();
		int y = new Integer(element.getStringValue("y")).intValue();
		int width = new Integer(element.getStringValue("width")).intValue();
		int height = new Integer(element.getStringValue("height")).intValue();
		return new EllipseNode(x, y, width, height);
	}
	public void writeShape(XmlElementWrapper shapeElement, NamedNode shape) {
		writeAttributes(shapeElement, shape);
	}
}
