/*
 * Decides whether a rectangle sits in a margin-thick strip touching one side of a diagram shape
 * while staying clear of the shape itself, and reports the shape's extent grown by that margin.
 * Each side test rebuilds its own strip from the shape's position and size, stores the shape's
 * bounds in lastBounds, then requires no overlap with the shape but overlap with the strip. The
 * margin starts at 5 and applies to all four sides alike.
 */
package app.ui;

import java.awt.Rectangle;

public class AdjacentRegionChecker {
    /**
     * Shape bounds from the most recent side test; each of the four tests overwrites it.
     */
    protected Rectangle lastBounds;
    protected Rectangle rightRect;
    protected Rectangle topRect;
    protected Rectangle leftRect;
    protected Rectangle bottomRect;
    private int margin;

    /**
     * With margin 5, a shape at (10, 20) sized 100 by 50 gives the strip (10, 70, 100, 5), so a
     * rectangle at y 72 passes while one at y 60 overlaps the shape and fails.
     */
    public boolean isBottomAdjacentFree(DiagramShape refFigure, Rectangle bounds) {
        // A zero margin means no strip, so the test answers false; a negative margin gives a strip
        // of negative size, which Rectangle.intersects treats as empty.
        if(getMargin() == 0) {
            return false;
        }
        bottomRect.setBounds(refFigure.getX(), refFigure.getY() + refFigure.getHeight(), refFigure.getWidth(), getMargin());
        lastBounds = refFigure.getBounds();
        return !refFigure.getBounds().intersects(bounds) && bottomRect.intersects(bounds);
    }

    public boolean isTopAdjacentFree(DiagramShape refFigure, Rectangle bounds) {
        if(getMargin() == 0) {
            return false;
        }
        topRect.setBounds(refFigure.getX(), refFigure.getY() - getMargin(), refFigure.getWidth(), getMargin());
        lastBounds = refFigure.getBounds();
        return !refFigure.getBounds().intersects(bounds) && topRect.intersects(bounds);
    }

    public boolean isLeftAdjacentFree(DiagramShape refFigure, Rectangle bounds) {
        if(getMargin() == 0) {
            return false;
        }
        leftRect.setBounds(refFigure.getX() - getMargin(), refFigure.getY(), getMargin(), refFigure.getHeight());
        lastBounds = refFigure.getBounds();
        return !refFigure.getBounds().intersects(bounds) && leftRect.intersects(bounds);
    }

    public boolean isRightAdjacentFree(DiagramShape refFigure, Rectangle bounds) {
        if(getMargin() == 0) {
            return false;
        }
        rightRect.setBounds(refFigure.getX() + refFigure.getWidth(), refFigure.getY(), getMargin(), refFigure.getHeight());
        lastBounds = refFigure.getBounds();
        return !refFigure.getBounds().intersects(bounds) && rightRect.intersects(bounds);
    }

    public void setMargin(int value) {
        margin = value;
    }

    public int getMargin() {
        return margin;
    }

    /**
     * Margin counts on both sides: width 100 with margin 5 gives 110.
     */
    public int getWidthWithMargin(DiagramShape refFigure) {
        return refFigure.getWidth() + getMargin() * 2;
    }

    public int getHeightWithMargin(DiagramShape refFigure) {
        return refFigure.getHeight() + getMargin() * 2;
    }

    public AdjacentRegionChecker() {
        topRect = new Rectangle();
        rightRect = new Rectangle();
        bottomRect = new Rectangle();
        leftRect = new Rectangle();
        lastBounds = new Rectangle();
        margin = 5;
    }

    public int getTopEdge(DiagramShape refFigure) {
        return refFigure.getY() - getMargin();
    }

    public int getLeftEdge(DiagramShape refFigure) {
        return refFigure.getX() - getMargin();
    }

    public AdjacentRegionChecker(int margin) {
        topRect = new Rectangle();
        rightRect = new Rectangle();
        bottomRect = new Rectangle();
        leftRect = new Rectangle();
        lastBounds = new Rectangle();
        this.margin = 5;
        setMargin(margin);
    }
}
