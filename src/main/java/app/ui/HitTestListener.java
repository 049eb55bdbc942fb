/*
 * Prints hit-test results for the owner's line on every mouse move: whether the line contains the
 * pointer, and separately whether it intersects a 10 by 10 box with its corner at the pointer.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class HitTestListener implements MouseMotionListener {
    private final LineDemoFrame owner;

    public void mouseMoved(MouseEvent e) {
        if (owner.line.contains(e.getPoint())) {
            System.out.println("true ++++++++++++++++++ \n");
        } else {
            System.out.println("no \n");
        }

        if (owner.line.intersects(e.getX(), e.getY(), 10, 10)) {
            System.out.println("intersects ++++++++++++++++++ \n");
        }
    }

    public void mouseDragged(MouseEvent e) {
    }

    HitTestListener(LineDemoFrame owner) {
        this.owner = owner;
    }
}
