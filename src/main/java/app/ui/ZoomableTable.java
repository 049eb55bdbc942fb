/*
 * Table that draws itself scaled by a zoom factor. paint scales the graphics and sets scaling
 * while the superclass paints. During that time getWidth, getHeight and getSize report the size
 * divided by zoom, so the table lays itself out at unzoomed size, and the scale maps it back onto
 * the real area. Mouse coordinates are divided by zoom so hits match the scaled drawing.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class ZoomableTable extends JTable {

    //  The zoom factor
    double zoom = 1.0d;
    boolean scaling;


    //  Update the zoom factor and flag the needed paint
    public void setZoom(double zoom) {
        this.zoom = zoom;
        // Only repaints; the sizes reported outside painting do not change.
        repaint();
    }


    public Dimension getSize() {
        Dimension d = null;
        // Builds the size from the overridden getters, so it is scaled in the same way during
        // painting.
        if (scaling) {
            d = new Dimension(getWidth(), getHeight());
        } else {
            d = super.getSize();
        }
        return d;
    }


    //  Drawing takes a graphics object, zooms it, then draws
    public void paint(Graphics g) {

        // At a zoom of 1 the graphics are not scaled, and scaling stays false.
        if (zoom == 1.0) {
            super.paint(g);
        } else {
            Graphics2D g2d = (Graphics2D) g;
            scaling = true;
            try {
                g2d.scale(zoom, zoom);
                super.paint(g2d);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared after painting, so size queries outside paint return the real size.
            scaling = false;
        }

    }


    public double getZoom() {
        return zoom;
    }


    public int getHeight() {
        int h = 0;
        if (scaling) {
            // With a height of 300 and zoom 1.5, this reports 200 while painting. Scaled by 1.5,
            // that fills the real 300 pixels.
            h = (int) (super.getHeight() / zoom);
        } else {
            h = super.getHeight();

        }
        return h;
    }


    public int getWidth() {
        int h = 0;
        if (scaling) {
            h = (int) (super.getWidth() / zoom);
        } else {
            h = super.getWidth();
        }
        return h;
    }


    public void processEvent(AWTEvent e) {
        //  We have to change all the mouse events to current zoom.
        if (e instanceof MouseEvent) {
            MouseEvent m = (MouseEvent) e;
            // A click at x 150 with zoom 1.5 reaches the table at x 100. The event is rebuilt with
            // only the source, id, time, modifiers, scaled position, click count and popup flag.
            super.processEvent(
                new MouseEvent((Component) m.getSource(),
                            m.getID(), m.getWhen(),
                            m.getModifiers(), (int) (m.getX() / zoom), (int) (m.getY() / zoom),
                            m.getClickCount(), m.isPopupTrigger()));
            // Repaints after every mouse event, so the scaled drawing reflects any change the
            // event caused.
            repaint();
        } else {
            super.processEvent(e);
        }
    }

    public ZoomableTable(TableModel e) {
        super(e);
        scaling = false;
    }
}
