/*
 * Positions one window, which must be set through the constructor or setWindow before any other
 * call. It can center the window within a rectangle, on the screen or on its owner, or maximize
 * it, and applyFlags chooses among these from a bit mask.
 */
package app.ui;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

public class WindowCentering {
    private Window window;

    public WindowCentering() {
    }

    public void centerOnScreen() {
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        centerIn(new Rectangle(0, 0, d.width, d.height));
    }

    private void ignoreFlag(int mask) {
    }

    public void centerIn(Rectangle r1) {
        Point p = r1.getLocation();
        int x1 = p.x;
        int y1 = p.y;
        Dimension d = r1.getSize();
        int w1 = d.width;
        int h1 = d.height;

        d = window.getSize();

        int w = d.width;
        int h = d.height;
        // The offset halves use integer division: a 400x300 window in a 1920x1080 screen at the
        // origin goes to (760, 390).
        x1 += ((w1 / 2) - (w / 2));
        y1 += ((h1 / 2) - (h / 2));
        window.setLocation(x1, y1);
    }

    public void centerOn(Window r1) {
        Point p = r1.getLocation();
        Dimension d = r1.getSize();

        centerIn(new Rectangle(p, d));
    }

    public void maximize() {
        if (window instanceof Frame) {
            if (window instanceof ZoomableFrame) {
                ((ZoomableFrame) window).setVisible3(true);
            }

            ((Frame) window).setExtendedState(Frame.MAXIMIZED_BOTH);
        } else {
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            int w = d.width;
            int h = d.height;

            // Non-frame windows fill the screen width and the screen height less 28 pixels.
            window.setBounds(0, 0, w, h - 28);
        }
    }

    public WindowCentering(Window parent) {
        this();
        setWindow(parent);
    }

    /**
     * Bit 8 maximizes first. Then bit 2 centers on the owner, or, only when bit 2 is clear, bit 4
     * centers on the screen; f = 10 maximizes and then centers on the owner.
     */
    public void applyFlags(int f) {
        boolean maximize = (f & 8) > 0;

        if (maximize) {
            maximize();
        }

        if ((2 & f) > 0) {
            centerOnOwner();
        } else if ((4 & f) > 0) {
            centerOnScreen();
        }
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    public void centerOnOwner() {
        if (window instanceof Dialog) {
            centerOn(((Dialog) window).getOwner());
        } else {
            centerOnScreen();
        }
    }
}
