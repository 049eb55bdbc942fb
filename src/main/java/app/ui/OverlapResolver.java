/*
 * Fits a shape, about to move by an offset, into the panel space around larger shapes that accept
 * it. The context menu is hidden and the panel bounds reset to the whole diagram; each other
 * visible, accepting, strictly larger shape may then shrink or shift those bounds. The first whose
 * bounds intersect the moved rectangle becomes the parent, its bounds become the panel bounds, and
 * the scan stops.
 */
package app.ui;

import java.awt.Component;
import java.awt.Rectangle;

public class OverlapResolver {

    public OverlapResolver() {
    }

    public void avoidOverlap(DiagramShape current, int xoff, int yoff, boolean d) {
        current.getDiagram().getContextMenu().setVisible(false);
        current.getPanelBounds().setBounds(0, 0, current.getDiagram().getWidth(), current.getDiagram().getHeight());
        // r is where the shape would be after the move, e.g. a shape at (10, 20) with offset (5,
        // -5) gives r starting at (15, 15) with the same size.
        Rectangle r = new Rectangle(current.getX() + xoff, current.getY() + yoff, current.getWidth(), current.getHeight());
        Component[] components = current.getDiagram().getComponents();
        Connector connector;
        for (int i = 0, l = components.length; i < l; i++) {
            if (!components[i].equals(current) && components[i] instanceof DiagramShape && components[i].isVisible()) {
                DiagramShape ca = (DiagramShape) components[i];
                if (ca.acceptsElement(current)) {
                    // Only shapes strictly larger in both width and height count, so a shape of
                    // equal size is never chosen as parent.
                    if (ca.getWidth() > current.getWidth() && ca.getHeight() > current.getHeight()) {
                        if (ca.overlapsRect(r)) {
                            current.setPanelHeight(ca.getSpatialOffset());
                        } else if (ca.overlapsBottom(r)) {
                            current.setPanelY(ca.getSpatialOffset() + ca.getSpatialDepth());
                            current.setPanelHeight(current.getDiagram().getHeight() - current.getPanelBounds().y);
                        }
                        if (ca.containsRectangle2(r)) {
                            current.setPanelWidth(ca.getSpatialCount());
                        } else if (ca.isOverlapping(r)) {
                            current.setPanelX(ca.getSpatialCount() + ca.getSpatialSlot());
                            current.setPanelWidth(current.getDiagram().getWidth() - current.getPanelBounds().x);
                        }
                        // After the break later shapes are not examined, and any shrinking done by
                        // this shape above is replaced by its full bounds.
                        if (ca.getBounds().intersects(r)) {
                            current.setPanelX(ca.getX());
                            current.setPanelY(ca.getY());
                            current.setPanelWidth(ca.getWidth());
                            current.setPanelHeight(ca.getHeight());
                            current.setParentShape(ca);
                            ca.selectIfAllowed();
                            break;
                        }
                    }
                }
            } else if (!components[i].equals(current) && components[i] instanceof Connector) {
                connector = (Connector) components[i];
            }
        }
    }
}
