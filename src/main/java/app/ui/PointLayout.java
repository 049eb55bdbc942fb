/*
 * Computes where a connector meets a shape. x is the shape's center, or for a StepContainer its
 * left edge plus its body width, plus a small side offset. y comes from the connector's start when
 * pd is the path's point at index 1, and from its end otherwise.
 */
package app.ui;

import java.awt.Point;

public class PointLayout extends PointRouter {
    public Point resolvePoint(DiagramShape shape, Point pd,
                              Connector c, int startX, int
                                      startY, boolean boolVal) {
        boolean isFinal = pd.equals(c.getPath().pointAt(1));
        int xStart = 4;
        // The offset of 4 becomes -4 and then -5 when pd, shifted by the connector's x, lies left
        // of the shape's center.
        if (pd.x + c.getX() < shape.getCenterX()) {
            xStart = -1 * xStart;
            xStart--;
        }
        if (shape instanceof StepContainer) {
            StepContainer asd = (StepContainer) shape;
            return isFinal ?
                    new Point(shape.getX() + asd.getBodyWidth() +
                            xStart + 0, c.getStartY()) :
                    new Point(shape.getX() + asd.getBodyWidth() + xStart + 0,
                            c.getEndY());
        } else {
            return isFinal ?
                    new Point(shape.getCenterX() + xStart, c.getStartY()) :
                    new Point(shape.getCenterX() + xStart, c.getEndY());
        }
    }
}
