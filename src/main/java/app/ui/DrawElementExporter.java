/*
 * Writes an ellipse shape holder into the XML tree as a new G child that records its class name,
 * name, draw type and bounds, then returns the input unchanged.
 */
package app.ui;

public class DrawElementExporter implements ClassMerger {
	public ZoomState merge(ZoomState g2DName, ZoomState root, XmlElementWrapper xmlTree) {
		// The cast throws unless the ZoomState is an EllipseShapeHolder.
		EllipseShapeHolder d = (EllipseShapeHolder) g2DName;
		XmlElementWrapper g = xmlTree.addChild("G");
		g.setAttribute2("cmd", d.getClass().getName());
		g.setAttribute2("g2dName", d.getG2dName());
		g.setIntAttribute("drawType", d.getDrawType());
		g.setDoubleAttribute("x", d.getX());
		g.setDoubleAttribute("y", d.getY());
		g.setDoubleAttribute("w", d.getWidth());
		g.setDoubleAttribute("h", d.getHeight());
		return g2DName;
	}
}
