/*
 * Writes one zoom setting as a new "G" child of the parent element, storing its class name, its
 * name and two doubles, then returns the source unchanged.
 */
package app.ui;

public class GraphicStateWriter
    implements ClassMerger
{

    public ZoomState merge(ZoomState source, ZoomState dest, XmlElementWrapper parent)
    {
        // The cast throws ClassCastException unless source is a ZoomSettings; dest is never read.
        ZoomSettings g2d = (ZoomSettings)source;
        XmlElementWrapper child = parent.addChild("G");
        child.setAttribute2("cmd", g2d.getClass().getName());
        child.setAttribute2("g2dName", g2d.getName());
        child.setDoubleAttribute("sx", g2d.getScale());
        child.setDoubleAttribute("sy", g2d.getZoom());
        return source;
    }
}
