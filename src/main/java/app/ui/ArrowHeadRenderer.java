package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

/**
 * Shape drawn as a tab outline above a rectangle.
 */
public class ArrowHeadRenderer extends ShapeBase {
    /**
     * Color used for drawing the outline
     */
    private java.awt.Color lineColor;

    /**
     * Color used for filling
     */
    private java.awt.Color fillColor = java.awt.Color.WHITE;

    /**
     * Outline of the tab
     */
    private GeneralPath outline;

    /**
     * hint bounds of shape
     */
    private Rectangle bounds;

    /**
     * Draw the shape.
     */
    public void drawShape(java.awt.Graphics2D g2) {
        // helpers
        int INSET = getLineOffset();
        // The shared bounds are loaded from the owner on every draw, then replaced by the body
        // rectangle below.
        getOwner().getBoundsInto(bounds);
        int ownerWidth = bounds.width;
        int ownerHeight = bounds.height;

        // define outline
        outline.reset();
        // The tab spans the top fifth of the height and the left half of the width. For a 100 by
        // 60 owner with no inset, the points are (0,12), (10,0), (40,0) and (50,12).
        outline.moveTo(0, ((bounds.height / 10.0f) * 2.0f) - INSET);
        outline.lineTo(((bounds.width / 20.0f) * 2) - INSET, 0);
        outline.lineTo(((bounds.width / 20.0f) * 8) - INSET, 0);
        outline.lineTo(((bounds.width / 2.0f) - INSET),
            (((bounds.height / 10.0f) * 2.0f) - INSET));

        // gather bounds
        bounds.setBounds(0, (((bounds.height / 10) * 2) - 1),
            ((bounds.width) - 3), ((bounds.height / 10) * 8) - 1);

        // paint interior
        applyFill(g2);
        // bounds now holds the body, computed with integer division. For 100 by 60 it starts at y
        // 11 and is 97 wide and 47 high.
        g2.fill(bounds);
        // Both areas are filled before any outline, so the strokes draw over the fill.
        g2.fill(outline);

        // paint outline
        applyOutline(g2);
        applyStroke(g2);
        g2.draw(bounds);
        g2.draw(outline);

        // draw shadow
        g2.drawLine(((ownerWidth / 2) - INSET),
            (((ownerHeight / 10) * 2) - 3), ((ownerWidth) - INSET),
            (((ownerHeight / 10) * 2) - 3));

        // The shadow uses the owner's size saved before bounds was overwritten above.
        g2.drawLine(((ownerWidth) - INSET),
            (((ownerHeight / 10) * 2) - 3), ((ownerWidth) - INSET),
            ((ownerHeight) - 2));

        drawDecorations(g2);
    }

    /**
     * Does the shape contain the given point?
     */
    public boolean hitTest(int xPos, int yPos) {
        // answer query
        return outline.contains(xPos, yPos) || bounds.contains(xPos, yPos);
    }

    public ArrowHeadRenderer() {
        super();
        lineColor = Color.BLACK;
        outline = new GeneralPath();
        // Both shapes start empty, so hitTest answers false until the first drawShape. After that
        // it uses the geometry of the last draw.
        bounds = new Rectangle();
        // The color names are given in this order: background, then foreground.
        setColorNames(new String[] { "Background", "Foreground" });
    }

    /**
     * Obtain size we aspire to
     */
    public java.awt.Dimension getDefaultSize() {
        // 100 by 60 matches the 1:5 tab-to-body split of the height.
        return new Dimension(100, 60);
    }
}
