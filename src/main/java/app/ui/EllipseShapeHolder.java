/*
 * Bounds holder that keeps a reference to an Ellipse2D shape, with a plain getter and setter.
 */
package app.ui;

import java.awt.geom.Ellipse2D;

/**
 * AbstractBounds holding an Ellipse2D shape.
 */
public class EllipseShapeHolder extends AbstractBounds {
    private Ellipse2D shape;

    public final Ellipse2D getShape() {
        return shape;
    }

    public final void setShape(Ellipse2D shape) {
        this.shape = shape;
    }
}
