/*
 * Draws a wireframe sketch of a page layout, scaled to the owner shape's bounds. It draws an outer
 * border, four horizontal bands, control-like marks in the bottom band and, below them, a frame
 * crossed by two slanted lines. Coordinates sit on a grid 100 units wide and 208 high. Each is
 * converted as width/100*x or height/208*y, minus one pixel. paint reads the owner's bounds into
 * the bounds field before anything else, and every shape getter and paint helper depends on that
 * field.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints a schematic preview of a report layout.
 */
public class LayoutPainter extends ShapeBase {

    public void paint(Graphics2D g) {
        DiagramShape layout = this.getOwner();
        this.bounds = layout.getBounds();

        // Top (10–35), header (35–60) and middle (60–85) touch each other. The footer (90–100)
        // sits after a gap of five units.
        g.draw(fullShape());
        g.draw(topShape());
        g.draw(headerShape());
        g.draw(middleShape());
        g.draw(footerShape());
        // paintControls ends by setting the colour to black, so the frames are drawn in black
        // whatever colour g had on entry.
        paintControls(g);
        paintFrames(g);
    }

    public void paintControls(Graphics2D g) {
        // With bounds of 200x416 this gives x 15, y 179, width 71 and height 19. That is the
        // footer's left edge and height, but 36 units wide instead of 76.
        Shape shape = new Rectangle2D.Double(((double)this.bounds.width / 100.0d * 8.0d - 1),
                ((double)this.bounds.height / 208.0d * 90.0d - 1),
                ((double)this.bounds.width / 100.0d * 36.0d - 1),
                ((double)this.bounds.height / 208.0d * 10.0d - 1));
        g.draw(shape);
        shape = new Rectangle2D.Double(((double)this.bounds.width / 100.0d * 19.0d - 1),
                ((double)this.bounds.height / 208.0d * 95.0d - 1),
                ((double)this.bounds.width / 100.0d * 14.0d - 1),
                ((double)this.bounds.height / 208.0d * 2.0d - 1));
        g.draw(shape);
        // Four short lines at y 95 and 96 flank the small rectangle (x 19–33): two on the left
        // from 10 to 18 and two on the right from 34 to 42.
        Line2D line = new Line2D.Double(((double)this.bounds.width / 100.0d * 10.0d - 1),
                ((double)this.bounds.height / 208.0d * 95.0d - 1),
                ((double)this.bounds.width / 100.0d * 18.0d - 1),
                ((double)this.bounds.height / 208.0d * 95.0d - 1));
        g.draw(line);
        line = new Line2D.Double(((double)this.bounds.width / 100.0d * 34.0d - 1),
                ((double)this.bounds.height / 208.0d * 95.0d - 1),
                ((double)this.bounds.width / 100.0d * 42.0d - 1),
                ((double)this.bounds.height / 208.0d * 95.0d - 1));
        g.draw(line);
        line = new Line2D.Double(((double)this.bounds.width / 100.0d * 10.0d - 1),
                ((double)this.bounds.height / 208.0d * 96.0d - 1),
                ((double)this.bounds.width / 100.0d * 18.0d - 1),
                ((double)this.bounds.height / 208.0d * 96.0d - 1));
        g.draw(line);
        line = new Line2D.Double(((double)this.bounds.width / 100.0d * 34.0d - 1),
                ((double)this.bounds.height / 208.0d * 96.0d - 1),
                ((double)this.bounds.width / 100.0d * 42.0d - 1),
                ((double)this.bounds.height / 208.0d * 96.0d - 1));
        g.draw(line);
        // GREEN
        g.setColor(Color.GREEN);
        // The green block is filled first and then outlined in black, so the outline stays on top.
        shape = new Rectangle2D.Double(((double)this.bounds.width / 100.0d * 15.0d - 1),
                ((double)this.bounds.height / 208.0d * 97.0d - 1),
                ((double)this.bounds.width / 100.0d * 3.0d - 1),
                ((double)this.bounds.height / 208.0d * 2.0d - 1));
        g.fill(shape);
        g.setColor(Color.BLACK);
        g.draw(shape);
    }

    public Shape footerShape() {
        // Shares the left edge (8) and width (76) of the other three bands.
        Shape result = new Rectangle2D.Double(((double)this.bounds.width / 100.0d * 8.0d - 1),
                ((double)this.bounds.height / 208.0d * 90.0d - 1),
                ((double)this.bounds.width / 100.0d * 76.0d - 1),
                ((double)this.bounds.height / 208.0d * 10.0d - 1));
        return result;
    }

    public Shape middleShape() {
        return new Rectangle2D.Double(((double)this.bounds.width / 100.0d * 8.0d - 1),
                ((double)this.bounds.height / 208.0d * 60.0d - 1),
                ((double)this.bounds.width / 100.0d * 76.0d - 1),
                ((double)this.bounds.height / 208.0d * 25.0d - 1));
    }

    public Shape topShape() {
        Shape result = new Rectangle2D.Double(((double)this.bounds.width / 100.0d * 8.0d - 1),
                ((double)this.bounds.height / 208.0d * 10.0d - 1),
                ((double)this.bounds.width / 100.0d * 76.0d - 1),
                ((double)this.bounds.height / 208.0d * 25.0d - 1));
        return result;
    }

    public Shape headerShape() {
        return new Rectangle2D.Double(((double)this.bounds.width / 100.0d * 8.0d - 1),
                ((double)this.bounds.height / 208.0d * 35.0d - 1),
                ((double)this.bounds.width / 100.0d * 76.0d - 1),
                ((double)this.bounds.height / 208.0d * 25.0d - 1));
    }

    public Shape fullShape() {
        // Width and height are one less than the bounds, so the stroked right and bottom edges
        // fall inside the component.
        Shape result = new Rectangle2D.Double(0, 0, ( bounds.width - 1), (bounds.height - 1));
        return result;
    }

    public void paintFrames(Graphics2D gr) {
        // The frame spans y 110 to 195, below all four bands.
        Rectangle2D.Double rect = new Rectangle2D.Double(((double)this.bounds.width / 100.0d * 8.0d - 1),
                                                         ((double)this.bounds.height / 208.0d * 110.0d - 1),
                                                         ((double)this.bounds.width / 100.0d * 76.0d - 1),
                                                         ((double)this.bounds.height / 208.0d * 85.0d - 1));
        gr.draw(rect);
        // The two lines run from the frame's bottom edge up to its top edge, converging from x 18
        // and 74 to x 36 and 56.
        Line2D.Double line = new Line2D.Double(((double)this.bounds.width / 100.0d * 18.0d - 1),
                                               ((double)this.bounds.height / 208.0d * 195.0d - 1),
                                               ((double)this.bounds.width / 100.0d * 36.0d - 1),
                                               ((double)this.bounds.height / 208.0d * 110.0d - 1));
        gr.draw(line);
        line = new Line2D.Double(((double)this.bounds.width / 100.0d * 74.0d - 1),
                                 ((double)this.bounds.height / 208.0d * 195.0d - 1),
                                 ((double)this.bounds.width / 100.0d * 56.0d - 1),
                                 ((double)this.bounds.height / 208.0d * 110.0d - 1));
        gr.draw(line);
    }

    /**
     * Assigned only in paint. Until paint has run, it is null and every shape getter throws
     * NullPointerException.
     */
    private Rectangle bounds;
}
