/*
 * Forwards point translation to a PointAware target; target starts null and is used directly, so
 * setTarget must be called before toTarget.
 */
package app.ui;

import java.awt.Point;

/**
 * Maps points onto the current target.
 */
public class PointMapper {
    private PointAware target;

    // last known point
    private Point lastPoint;
    private DiagramElement2 owner;

    public Point toTarget(Point point) {
        return target.translatePoint(point);
	}

    public PointAware getTarget() {
        return target;
    }

    public PointMapper(DiagramElement2 owner) {
        this.owner = owner;
    }

    public void setTarget(PointAware target) {
        this.target = target;
    }
}
