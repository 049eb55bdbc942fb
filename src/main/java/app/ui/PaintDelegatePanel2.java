/*
 * Panel that paints normally and then lets the arrow-head demo draw on top of it with the same
 * graphics.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

class PaintDelegatePanel2 extends JPanel {
    private final ArrowHeadDemo owner;

    public void paint(Graphics g2) {
        super.paint(g2);
        owner.paintStyle0(g2);
    }

    PaintDelegatePanel2(ArrowHeadDemo arrowHeadDemo) {
        owner = arrowHeadDemo;
    }
}
