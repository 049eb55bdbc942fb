/*
 * Appends a child element named G to the node, holding a DiagramGeometry's class name, name, draw
 * type and six numbers, and returns the source unchanged; target is never read.
 */
package app.ui;

public class ShapeSerializer implements ClassMerger {

    public ZoomState merge(ZoomState source, ZoomState target, XmlElementWrapper node) {

        DiagramGeometry geometry = (DiagramGeometry)source;

        XmlElementWrapper childElement = node.addChild("G");
        childElement.setStringAttribute("cmd", geometry.getClass().getName());
        childElement.setStringAttribute("g2dName", geometry.getName());
        childElement.setIntAttribute("drawType", geometry.getDrawType());
        // Each attribute takes the getter on its own line, for example x holds getCellWidth and w
        // holds getOffsetX; readers must use the same pairing.
        childElement.setDoubleAttribute("x", geometry.getCellWidth());
        childElement.setDoubleAttribute("y", geometry.getOffsetY());
        childElement.setDoubleAttribute("w", geometry.getOffsetX());
        childElement.setDoubleAttribute("h", geometry.getCellHeight());
        childElement.setIntAttribute("startAng", geometry.getGridColumns());
        childElement.setIntAttribute("arcAng", geometry.getGridRows());

        return source;
    }
}
