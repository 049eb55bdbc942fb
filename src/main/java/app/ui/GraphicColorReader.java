package app.ui;

import java.awt.Color;

/**
 * A factory to convert a color change node to a corresponding graphical command.
 */
public class GraphicColorReader implements ElementFactory17 {

    /**
     * Loaded on first use in create and then cached. Its name is compared with the node's cmd
     * value.
     */
    static Class colorClass;

    public ZoomState create(XmlElementWrapper node) {
        final String nodeType = node.getStringValue("cmd");
        // If cmd is null, calling equals on it throws. A node with any other cmd returns null.
        if (nodeType.equals((colorClass == null ? (colorClass = loadClass("v.C01068")) : colorClass).getName())) {
            DiagramChangeListener2 command = new DiagramChangeListener2();
            final String g2d = node.getStringValue("g2dName");
            command.setG2dName(g2d);
            final int r = node.getIntValue("cRed");
            final int g = node.getIntValue("cGreen");
            final int b = node.getIntValue("cBlue");
            final int a = node.getIntValue("cAlpha");
            // Each channel must be between 0 and 255, or the Color constructor throws
            // IllegalArgumentException.
            Color color = new Color(r, g, b, a);
            command.setColor(color);
            return command;
        }
        return null;
    }

    /**
     * Returns a class that matches a name given as its argument.
     * @param className the name of the required class.
     * @return the class.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class is rethrown as an Error, so catch Exception blocks do not catch it.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
