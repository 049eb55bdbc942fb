/*
 * Builds an EventForwarder2 from an XML element whose "cmd" value equals the name of a class
 * loaded by name and cached in shapeClass on first use, copying g2dName and the sx and sy values.
 * Any other cmd gives null.
 */
package app.ui;

public class ShapeCommandFactory2 implements ElementFactory17 {
    static Class shapeClass;

    public ZoomState create(XmlElementWrapper cmdElem) {
        Class clazz = shapeClass == null ? (shapeClass = classForName("v.C02048"))
                : shapeClass;

        if (cmdElem.getStringValue("cmd").equals(clazz.getName())) {
            EventForwarder2 shapeCmd = new EventForwarder2();
            shapeCmd.setG2dName(cmdElem.getStringValue("g2dName"));
            shapeCmd.setZoom(cmdElem.getDoubleValue("sx"));
            shapeCmd.setScale(cmdElem.getDoubleValue("sy"));
            return shapeCmd;
        }
        return null;
    }

    static Class classForName(String shapeName) {
        try {
            return Class.forName(shapeName);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as NoClassDefFoundError, an Error rather than a checked
            // exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
