/*
 * Holds the position, size and selection flag of an area belonging to a DiagramElement2, as plain
 * double fields with setters and getters. getLeft and getTop return the same values as getX and
 * getY. getExtentWidth and getExtentHeight return the same values as getWidth and getHeight.
 */
package app.ui;

import java.awt.Point;

public class Geometry implements PointAware {
    private boolean selected; // the area is selected

    /**
     * Also returned by getLeft, so the two getters cannot differ.
     */
    private double x;
    
    private double y;
    
    private double width;

    private DiagramElement2 owner;

    private double height;

    public double getHeight() {
        return height;
    }

    public Point translatePoint(Point p) {
        return new Point();
    }

    public double getX() {
        return x;
    }

    /**
     * Only the owner is set here; position, size and selection all start at their zero or false
     * defaults.
     */
    public Geometry(DiagramElement2 owner) {
        this.owner = owner;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getLeft() {
        return x;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setX(double x) {
        this.x = x;
    }

    /**
     * Gives the same value as getWidth.
     */
    public double getExtentWidth() {
        return width;
    }

    public double getExtentHeight() {
        return height;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public double getTop() {
        return y;
    }

}
