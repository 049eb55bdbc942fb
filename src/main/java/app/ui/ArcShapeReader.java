/*
 * Turns an XML element into a rounded-rectangle drawing command. create reads the "cmd" attribute
 * and builds a ForwardingNotifier only when that value equals the class name of
 * RoundedRectangleShape. The notifier gets its name, draw type, position, size and arc sizes from
 * the element; any other command yields null.
 */
package app.ui;

/** 从 XML 元素读取圆角矩形绘制命令。 */
public class ArcShapeReader implements ElementFactory17 {
    static Class commandClass;

    public ZoomState create(XmlElementWrapper e) {
        String cmd = e.getStringValue("cmd");
        // The Class object is loaded on the first call and cached in the static field. A missing
        // class surfaces as NoClassDefFoundError rather than a null result.
        if (cmd.equals((commandClass == null ? (ArcShapeReader.commandClass = classForName("app.ui.RoundedRectangleShape")) : ArcShapeReader.commandClass).getName())) {
            ForwardingNotifier c = new ForwardingNotifier();
            c.setName(e.getStringValue("g2dName"));
            c.setDrawType(e.getIntValue("drawType"));
            c.setX(e.getDoubleValue("x"));
            c.setY(e.getDoubleValue("y"));
            c.setWidth(e.getDoubleValue("w"));
            c.setHeight(e.getDoubleValue("h"));
            c.setArcWidth(e.getDoubleValue("arcW"));
            c.setArcHeight(e.getDoubleValue("arcH"));
            return c;
        }
        return null;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
