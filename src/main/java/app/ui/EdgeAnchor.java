/*
 * Anchor region described by an offset from its owner's bounds, a width and height, and a selected
 * flag. translatePoint turns the offsets into an absolute rectangle and moves a destination point
 * lying outside it onto its border. The X, Y, layout width and layout height getters return the
 * same fields as the offset, width and height getters.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

public class EdgeAnchor implements PointAware {
    /**
     * Backs isSelected and setSelected; nothing else here reads it.
     */
    private boolean highlighted;
    private double width;
    private double offsetX;
    private double height;
    private DiagramElement2 owner;
    private double offsetY;

    public double getOffsetY() {
        return offsetY;
    }

    public Point translatePoint(Point destination) {
        Point newPostion = new Point();
        // The absolute rectangle is the owner's bounds origin plus the offsets, with offsets and
        // sizes truncated to int.
        Rectangle parenBounds = new Rectangle(owner.getBounds().x + (int) getX(),
                owner.getBounds().y + (int) getOffsetY(), (int) getLayoutWidth(), (int) getHeight());

        // The eight branches cover the four corners and four side bands outside the rectangle. A
        // corner point snaps to that corner, and a side-band point keeps its coordinate along the
        // side. For x 100, y 50, width 40 and height 20, the destination (120, 10) gives (120, 50)
        // and (200, 100) gives (140, 70).
        if (destination.x < parenBounds.x && destination.y < parenBounds.y) {
            newPostion.x = parenBounds.x;
            newPostion.y = parenBounds.y;
        }
        else if (
            destination.x > parenBounds.x && destination.x < (parenBounds.x + parenBounds.width)
                && destination.y < parenBounds.y) {
            newPostion.x = destination.x;
            newPostion.y = parenBounds.y;
        }
        else if (destination.x > (parenBounds.x + parenBounds.width) && destination.y < parenBounds.y) {
            newPostion.x = parenBounds.x + parenBounds.width;
            newPostion.y = parenBounds.y;
        }
        else if (
            destination.x < parenBounds.x && destination.y > parenBounds.y
                && destination.y < (parenBounds.y + parenBounds.height)) {
            newPostion.x = parenBounds.x;
            newPostion.y = destination.y;
        }
        else if (
            destination.x > (parenBounds.x + parenBounds.width) && destination.y > parenBounds.y
                && destination.y < (parenBounds.y + parenBounds.height)) {
            newPostion.x = parenBounds.x + parenBounds.width;
            newPostion.y = destination.y;
        }
        else if (destination.x < parenBounds.x && destination.y > (parenBounds.y + parenBounds.height)) {
            newPostion.x = parenBounds.x;
            newPostion.y = parenBounds.y + parenBounds.height;
        }
        else if (
            destination.y > (parenBounds.y + parenBounds.height) && destination.x > parenBounds.x
                && destination.x < (parenBounds.x + parenBounds.width)) {
            newPostion.x = destination.x;
            newPostion.y = parenBounds.y + parenBounds.height;
        }
        else if (
            destination.x > (parenBounds.x + parenBounds.width)
                && destination.y > (parenBounds.y + parenBounds.height)) {
            newPostion.x = parenBounds.x + parenBounds.width;
            newPostion.y = parenBounds.y + parenBounds.height;
        }

        // All comparisons are strict, so a destination inside the rectangle, or exactly on a line
        // through one of its edges, matches no branch and returns the new Point, which is (0, 0).
        return newPostion;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    /**
     * Creates a new EdgeAnchor object.
     *
     * @param owner the element this anchor belongs to
     */
    public EdgeAnchor(DiagramElement2 owner) {
        this.owner = owner;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public boolean isSelected() {
        return highlighted;
    }

    public double getHeight() {
        return height;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * X and Y are offsets relative to the owner, not absolute coordinates; translatePoint adds the
     * owner's position to them.
     */
    public double getX() {
        return offsetX;
    }

    public double getLayoutWidth() {
        return width;
    }

    public void setSelected(boolean selected) {
        this.highlighted = selected;
    }

    public double getY() {
        return offsetY;
    }

    public double getLayoutHeight() {
        return height;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }
}
