/*
 * Writes a BoundsShape into a new "G" child of the given XML element, recording its class name,
 * name, draw type and bounds. externalData is ignored, and the input is returned unchanged.
 */
package app.ui;

public class DiagramGraphicsWriter implements ClassMerger {

    public ZoomState merge(ZoomState data, ZoomState externalData, XmlElementWrapper xml) {
        BoundsShape g = (BoundsShape)data;
        XmlElementWrapper child = xml.addChild("G");
        child.setAttribute2("cmd", g.getClass().getName());
        child.setAttribute2("g2dName", g.getName());
        child.setIntAttribute("drawType", g.getDrawType());
        child.setDoubleAttribute("x", g.getX());
        child.setDoubleAttribute("y", g.getY());
        child.setDoubleAttribute("w", g.getWidth());
        child.setDoubleAttribute("h", g.getHeight());
        
        return data;
    }

}
