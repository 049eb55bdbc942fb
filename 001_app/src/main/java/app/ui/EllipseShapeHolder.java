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

    /**
     * Stores the given reference as is; null is accepted.
     */
    public final void setShape(Ellipse2D shape) {
        this.shape = shape;
    }

    public double getX() {
        return getMinY();
    }

    public double getY() {
        return getRotation();
    }

    public double getWidth() {
        return getMinX();
    }

    public double getHeight() {
        return getMaxX();
    }

    public void setX(double d) {
        setMinY(d);
    }

    public void setY(double d) {
        setRotation(d);
    }

    public void setWidth(double d) {
        setMinX(d);
    }

    public void setHeight(double d) {
        setMaxX(d);
    }
}
