/*
 * Rebuilds a ShapeHolder from a stored XML element, but only when the element's cmd value equals
 * the name of a class loaded by its literal name. Any other element gives null.
 */
package app.ui;

public class DrawingFactory implements ElementFactory17 {
    static Class ellipseShapeClass;
    public DrawingFactory() {
    }

    public ZoomState create(XmlElementWrapper elem) {
        Class shapeClass;
        ZoomState shape;

        shape = null;
        // The class is loaded once and cached in a static field. If it cannot be found,
        // NoClassDefFoundError is thrown instead of returning null.
        shapeClass = ellipseShapeClass == null ? (ellipseShapeClass = loadClass("v.C05141")) : ellipseShapeClass;
        if (elem.getStringValue("cmd").equals(shapeClass.getName())) {
            // The attributes g2dName, drawType, x, y, w and h are copied onto the new holder's
            // name, draw type, position and size.
            shape = new ShapeHolder();
            ((ShapeHolder) shape).setG2dName(elem.getStringValue("g2dName"));
            ((ShapeHolder) shape).setDrawType(elem.getIntValue("drawType"));
            ((ShapeHolder) shape).setX(elem.getDoubleValue("x"));
            ((ShapeHolder) shape).setY(elem.getDoubleValue("y"));
            ((ShapeHolder) shape).setWidth(elem.getDoubleValue("w"));
            ((ShapeHolder) shape).setHeight(elem.getDoubleValue("h"));
        }

        return shape;
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
