package app.ui;

/**
 * Writes a Position as a "G" element.
 */
public class SvgGroupWriter implements ClassMerger {

    /**
     * Writes the command class, name and translation of the given position.
     * @param last the position to write
     * @param next not used
     * @param writer the parent element the "G" element is taken from
     * @return the given position
     */
    public ZoomState merge(ZoomState last, ZoomState next, XmlElementWrapper writer) {
        Position shape=(Position) last;
        // From here on, attributes go to the "G" child, not to the element passed in.
        writer = writer.addChild("G");
        // The position's runtime class name is stored as "cmd".
        writer.setAttribute2("cmd",shape.getClass().getName());
        writer.setAttribute2("g2dName",shape.getName());
        writer.setDoubleAttribute("tx",shape.getY());
        writer.setDoubleAttribute("ty", shape.getX());
        return last;
    }

}
