/*
 * Writes a graphics holder's identity and color into a new "G" child of the parent: its class
 * name, its name, and red, blue, green and alpha as integer attributes. It returns the first
 * argument unchanged.
 */
package app.ui;

public class ColorElementConverter implements ClassMerger {

    public ZoomState merge(ZoomState g2d, ZoomState value, XmlElementWrapper parent) {
        ColorHolder g2dNode = (ColorHolder) g2d;
        XmlElementWrapper node = parent.addChild("G");
        //save the class and name of the graphics holder
        node.setAttribute2("cmd" ,g2dNode.getClass().getName());
        node.setAttribute2("g2dName" ,g2dNode.getName());

        node.setIntAttribute("cRed" ,g2dNode.getColor().getRed());
        node.setIntAttribute("cBlue" ,g2dNode.getColor().getBlue());
        node.setIntAttribute("cGreen" ,g2dNode.getColor().getGreen());
        node.setIntAttribute("cAlpha" ,g2dNode.getColor().getAlpha());
        return g2d;
    }
}
