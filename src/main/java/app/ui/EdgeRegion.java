/*
 * Hit-tests diagram shapes. A filled shape accepts any point inside its bounds; an unfilled one
 * accepts only points in a border band scaled by the diagram zoom.
 */
package app.ui;

public abstract class EdgeRegion extends DiagramOverlayRenderer {
    public final static int EDGE_MARGIN = 20;
    public final static int EDGE_BAND = 20;

    public boolean hitTest(int xPosition, int yPosition,
        DiagramShape getItems, boolean linearTest) {
        if (getItems.isFilled()) {
            return (((xPosition >= 0) && (yPosition >= 0) &&
            (xPosition < getItems.getWidth()) &&
            (yPosition < getItems.getHeight())));
        } else {
            // The top band is twice EDGE_BAND, 40 at zoom 1, while the other sides use
            // EDGE_MARGIN. Example: at zoom 1.5 on a 200x100 shape, margin is 30 and band 60.
            // Point (100,65) misses because 65 is not under 60 and not over 70; (100,75) hits.
            int band = 2 * EDGE_BAND;

            if (getItems.getDiagram() != null) {
                band = (int) (band * getItems.getDiagram().getZoom());

                final int margin = (int) (EDGE_MARGIN * getItems.getDiagram()
                                                                .getZoom());

                return ((xPosition >= 0) && (yPosition >= 0) &&
                (xPosition < getItems.getWidth()) &&
                (yPosition < getItems.getHeight()) &&
                ((xPosition < margin) || (yPosition < band) ||
                (xPosition > (getItems.getWidth() - margin)) ||
                (yPosition > (getItems.getHeight() - margin))));
            }

            // An unfilled shape with no diagram never hits.
            return false;
        }
    }
}
