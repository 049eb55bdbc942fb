/*
 * Turns a request whose cmd names the image class into an ElementStyle filled from its g2dName,
 * imgName and four numeric attributes; any other cmd gives null. The image class is loaded by name
 * through LineShapeFactory on the first call and kept in a static field for later calls.
 */
package app.ui;

/**
 * Reads an image command ("G" element written by ShapeXmlWriter2) back into an ElementStyle, with
 * the same attribute-to-property mapping the writer uses.
 */
public class ImageShapeFactory implements ElementFactory17 {

	public ImageShapeFactory() {
	}

	/**
	 * Returns null for any command other than the image class.
	 */
	public ZoomState create(XmlElementWrapper request) {
		ZoomState r = null;
		String cmd = request.getStringValue("cmd");
		Class imageClass = serviceClass == null ?
			(serviceClass = LineShapeFactory.loadClass("v.C01877")) : serviceClass;
		// Compared with getName, so cmd must hold the image class's fully qualified name.
		if (cmd.equals(imageClass.getName())) {
			ElementStyle image = new ElementStyle();
			image.setG2dName(request.getStringValue("g2dName"));
			image.setLabel(request.getStringValue("imgName"));
			image.setHeight(request.getDoubleValue("x"));
			image.setY(request.getDoubleValue("y"));
			image.setWidth(request.getDoubleValue("w"));
			image.setX(request.getDoubleValue("h"));
			r = image;
		}
		return r;
	}

	static Class serviceClass;
}
