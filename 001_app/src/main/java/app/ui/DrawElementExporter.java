package app.ui;

public class DrawElementExporter implements ClassMerger {
	public ZoomState merge(ZoomState g2DName, ZoomState root, XmlElementWrapper xmlTree) {
		// The first argument must be an EllipseShapeHolder, and xmlTree must contain a "G"
		// element. Writes class, name, draw type and bounds, then returns the input unchanged.
		EllipseShapeHolder d = (EllipseShapeHolder) g2DName;
		XmlElementWrapper g = xmlTree.find("G");
		g.setAttribute2("cmd", d.getClass().getName());
		g.setAttribute2("g2dName", d.getG2dName());
		g.setIntAttribute("drawType", d.getDrawType());
		g.setNumberAttribute("x", d.getX());
		g.setNumberAttribute("y", d.getY());
		g.setNumberAttribute("w", d.getWidth());
		g.setNumberAttribute("h", d.getHeight());
		return g2DName;
	}
}
