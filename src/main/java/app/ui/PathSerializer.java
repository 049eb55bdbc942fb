/*
 * Turns a Java2D path into XML by walking its PathIterator once, one segment at a time. The
 * holder's class name, name and draw type go on the "G" element as "cmd", "g2dName" and
 * "drawType". Each segment child carries a numeric segType plus only the coordinates that kind of
 * segment fills in.
 */
package app.ui;

import java.awt.geom.PathIterator;

/**
 * Writes a PathHolder's geometry as a "G" element, with one "segment" child per path segment.
 */
public class PathSerializer implements ClassMerger
{
    /**
     * state must be a PathHolder, or the cast fails. It is returned unchanged.
     */
    public ZoomState merge(final ZoomState state, final ZoomState state2, final XmlElementWrapper xmlElementWrapper) {
        final PathHolder pathHolder2 = (PathHolder)state;
        final PathIterator pathIterator = pathHolder2.getPath().getPathIterator(null);
        // Six floats is the most any segment fills: a cubic's two control points and its end
        // point. currentSegment writes into this buffer and returns the segment kind.
        final float[] array = new float[6];
        final XmlElementWrapper find = xmlElementWrapper.addChild("G");
        find.setAttribute2("cmd", pathHolder2.getClass().getName());
        find.setAttribute2("g2dName", pathHolder2.getName());
        find.setIntAttribute("drawType", pathHolder2.getDrawType());
        while (!pathIterator.isDone()) {
            // The segType numbers written below equal the PathIterator constants 0 to 4 (move,
            // line, quad, cubic, close), so a reader can map them straight back.
            switch (pathIterator.currentSegment(array)) {
                case PathIterator.SEG_MOVETO: {
                    final XmlElementWrapper find2 = find.addChild("segment");
                    find2.setIntAttribute("segType", 0);
                    find2.setFloatAttribute("seg0", array[0]);
                    find2.setFloatAttribute("seg1", array[1]);
                    break;
                }
                case PathIterator.SEG_LINETO: {
                    final XmlElementWrapper find3 = find.addChild("segment");
                    find3.setIntAttribute("segType", 1);
                    find3.setFloatAttribute("seg0", array[0]);
                    find3.setFloatAttribute("seg1", array[1]);
                    break;
                }
                // A quadratic fills four values: the control point x,y, then the end point x,y,
                // written as seg0 to seg3.
                case PathIterator.SEG_QUADTO: {
                    final XmlElementWrapper find4 = find.addChild("segment");
                    find4.setIntAttribute("segType", 2);
                    find4.setFloatAttribute("seg0", array[0]);
                    find4.setFloatAttribute("seg1", array[1]);
                    find4.setFloatAttribute("seg2", array[2]);
                    find4.setFloatAttribute("seg3", array[3]);
                    break;
                }
                case PathIterator.SEG_CUBICTO: {
                    final XmlElementWrapper find5 = find.addChild("segment");
                    find5.setIntAttribute("segType", 3);
                    find5.setFloatAttribute("seg0", array[0]);
                    find5.setFloatAttribute("seg1", array[1]);
                    find5.setFloatAttribute("seg2", array[2]);
                    find5.setFloatAttribute("seg3", array[3]);
                    find5.setFloatAttribute("seg4", array[4]);
                    find5.setFloatAttribute("seg5", array[5]);
                    break;
                }
                // Close has no coordinates, so its segment element holds only the type.
                case PathIterator.SEG_CLOSE: {
                    find.addChild("segment").setIntAttribute("segType", 4);
                    break;
                }
            }
            // Advancing last is what lets isDone end the loop; a path with no segments produces a
            // "G" element with no children.
            pathIterator.next();
        }
        return state;
    }
}
