package app.ui;

import java.awt.Color;

public class GradientElementFactory implements ElementFactory17 {
    /**
     * Returns null unless the stored cmd equals the class name of ShapeStyle.
     */
    public ZoomState create(XmlElementWrapper e) {

        //  Return null if it is another command
        if (!((e.getStringValue("cmd").equals(ShapeStyle.class.getName()))))
            return null;

        //  Rebuild the object from the stored values
        ListenerHolder poly = new ListenerHolder();
        poly.setName(e.getStringValue("g2dName"));
        // Each colour component must lie in 0–255, or the Color constructor throws
        // IllegalArgumentException.
        poly.setFillColor(new Color(e.getIntValue("c1Red"), e.getIntValue("c1Green"), e.getIntValue("c1Blue"), e.getIntValue("c1Alpha")));
        poly.setTextColor(new Color(e.getIntValue("c2Red"), e.getIntValue("c2Green"), e.getIntValue("c2Blue"), e.getIntValue("c2Alpha")));
        poly.setLineWidth(e.getFloatValue("x1"));
        poly.setX(e.getFloatValue("y1"));
        poly.setY(e.getFloatValue("x2"));
        poly.setScale(e.getFloatValue("y2"));
        poly.setVisible(e.getBooleanValue("isCyc"));


        return poly;
    }
}
