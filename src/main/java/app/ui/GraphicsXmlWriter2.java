package app.ui;

/**
 * GraphicsXmlWriter2 is a ClassMerger to save a
 * RoundedRectangleShape.
 */
public class GraphicsXmlWriter2 implements ClassMerger {
    public ZoomState merge(ZoomState cmd,
                               ZoomState previous,
                               XmlElementWrapper document) {
        // cmd must be a RoundedRectangleShape, or the cast throws ClassCastException.
        RoundedRectangleShape g = (RoundedRectangleShape) cmd;
        // Writes into the existing G element found in the document.
        XmlElementWrapper g2d = document.addChild("G"); //$NON-NLS-1$

        g2d.setAttribute2("cmd", g.getClass().getName()); //$NON-NLS-1$
        g2d.setAttribute2("g2dName", g.getG2dName()); //$NON-NLS-1$
        g2d.setIntAttribute("drawType", g.getDrawType()); //$NON-NLS-1$

        // Encode the position info.
        //
        g2d.setDoubleAttribute("x", g.getX()); //$NON-NLS-1$
        g2d.setDoubleAttribute("y", g.getY()); //$NON-NLS-1$
        g2d.setDoubleAttribute("w", g.getWidth()); //$NON-NLS-1$
        g2d.setDoubleAttribute("h", g.getHeight()); //$NON-NLS-1$
        g2d.setDoubleAttribute("arcW", g.getArcWidth()); //$NON-NLS-1$
        g2d.setDoubleAttribute("arcH", g.getArcHeight()); //$NON-NLS-1$

        // cmd is returned unchanged; only the document is modified.
        return cmd;
    }
}
