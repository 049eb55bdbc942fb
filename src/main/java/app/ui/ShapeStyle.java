/*
 * Holds a shape's drawing attributes: position, scale, visibility, line width, and fill and text
 * colors. They are plain fields with final getters and setters, and the setters store values
 * without checking them. Until set, the fields hold Java defaults: 0, false or null.
 */
package app.ui;

import java.awt.Color;

public class ShapeStyle extends Graphics2DRenderer {
    private Color fillColor;
    private float x;
    private float y;
    /**
     * Starts at 0, not 1, so a caller that never calls setScale reads a scale of 0.
     */
    private float scale;
    private boolean visible;
    private float lineWidth;
    private Color textColor;

    public final void setLineWidth(float w) {
        lineWidth = w;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final float getY() {
        return y;
    }

    public final float getX() {
        return x;
    }

    public final void setY(float y) {
        this.y = y;
    }

    public final void setFillColor(Color color) {
        this.fillColor = color;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final float getScale() {
        return scale;
    }

    public final void setTextColor(Color color) {
        this.textColor = color;
    }

    public final Color getFillColor() {
        return fillColor;
    }

    public final float getLineWidth() {
        return lineWidth;
    }

    public final Color getTextColor() {
        return textColor;
    }

}
