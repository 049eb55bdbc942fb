/*
 * Writes a GradientPaint2 into a new "G" child of the given element. It records the class name,
 * the g2dName and four float coordinates, then adds one "c" child per colour with its RGBA
 * components and one "f" child per fraction. The first argument is returned unchanged.
 */
package app.ui;

public class GraphicsXmlWriter implements ClassMerger {
    public ZoomState merge(ZoomState aOne, ZoomState aTwo, XmlElementWrapper anElement) {
        // Any other ZoomState type fails here with a ClassCastException.
        GradientPaint2 one = (GradientPaint2) aOne;
        XmlElementWrapper copyElement = anElement.addChild("G");
        copyElement.setAttribute2("cmd", one.getClass().getName());
        copyElement.setAttribute2("g2dName", one.getG2dName());
        // sx, sy, ex and ey hold getEnd, getOffset, getStart and getRadius in that order, and a
        // reader must mirror this.
        copyElement.setFloatAttribute("sx", one.getEnd());
        copyElement.setFloatAttribute("sy", one.getOffset());
        copyElement.setFloatAttribute("ex", one.getStart());
        copyElement.setFloatAttribute("ey", one.getRadius());
        XmlElementWrapper element = copyElement.addChild("colors");
        for (int i = 0; i < one.getColors().length; i++) {
            XmlElementWrapper ca = element.addChild("c");
            ca.setIntAttribute("cRed", one.getColors()[i].getRed());
            ca.setIntAttribute("cGreen", one.getColors()[i].getGreen());
            ca.setIntAttribute("cBlue", one.getColors()[i].getBlue());
            ca.setIntAttribute("cAlpha", one.getColors()[i].getAlpha());
        }
        // The child is named "fracions" as spelled here, and readers must use the same name.
        XmlElementWrapper ela = copyElement.addChild("fracions");
        for (int i = 0; i < one.getFractions().length; i++) {
            XmlElementWrapper fEl = ela.addChild("f");
            fEl.setFloatAttribute("value", one.getFractions()[i]);
        }
        return aOne;
    }
}
