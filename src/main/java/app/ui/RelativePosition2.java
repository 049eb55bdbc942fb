/*
 * Turns a position tied to a parent element into absolute coordinates. X is a fixed offset from
 * the parent's left edge. When selected, Y is the scale value used as an absolute offset;
 * otherwise Y is scale times the parent's height. translatePoint ignores its argument and adds
 * both values to the parent's bounds origin.
 */
package app.ui;

import java.awt.Point;

public class RelativePosition2 implements PointAware {

    private double offsetX;
    private double scale;
    private DiagramElement2 parent;
    private boolean absolute;

    public RelativePosition2(DiagramElement2 parent) {
        this.parent = parent;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public double getScale() {
        return scale;
    }

    @Override
    public void setSelected(boolean selected) {
        this.absolute = selected;
    }

    @Override
    public boolean isSelected() {
        return absolute;
    }

    public double getX() {
        return this.getOffsetX();
    }

    public double getY() {
        // For example, scale 0.25 with parent height 80 gives 20 when not selected, and 0.25 when
        // selected.
        return (this.isSelected() ? this.getScale() : (this.getScale() * this.parent.getBounds().height));
    }

    @Override
    public Point translatePoint(Point point) {
        // The int casts truncate toward zero, so a Y of 20.9 adds 20.
        return new Point(((int) this.getX()) + this.parent.getBounds().x, ((int) this.getY()) + this.parent.getBounds().y);
    }

}
