/*
 * Computes a point beside a shape for one end of a connector: its x is offset from the shape's
 * center, or from the right edge of a StepContainer's body, and its y is the connector's start or
 * end y.
 */
package app.ui;

import java.awt.Point;

public class PopupPlacement extends PointRouter
{

    public Point resolvePoint(DiagramShape shape, Point point, Connector connector, int i, int i1, boolean  check)
    {
        int j = 0;
        // j becomes 1 when the point equals the path's second point, which selects the connector's
        // end y instead of its start y.
        if(point.equals(connector.getPath().getPoint(1)))
            j = 1;
        // k is 4 pixels to the right; when the point, shifted by the connector's x, lies left of
        // the center, k becomes -5. Example: center x 100 gives 104 or 95.
        int k = 4;
        // Place on the left of the anchor when the point lies left of it.
        if(point.x + connector.getX() < shape.getCenterX())
            k = (k * -1) - 1;
        // For a StepContainer the reference x is shape x plus body width, and the start-y case
        // adds 4 more, so k = 4 puts the point 8 past that edge.
        if(shape instanceof StepContainer)
        {
            StepContainer stepContainer = (StepContainer)shape;
            if(j != 0)
                return new Point((shape.getX() + stepContainer.getBodyWidth() + k) - 0, connector.getEndY());
            else
                return new Point(shape.getX() + stepContainer.getBodyWidth() + k + 4, connector.getStartY());
        }
        if(j != 0)
            return new Point(shape.getCenterX() + k, connector.getEndY());
        else
            return new Point(shape.getCenterX() + k, connector.getStartY());
    }

    public PopupPlacement()
    {
    }
}
