/*
 * Panel that hands all of its painting to the demo's paintStyle3 routine instead of the default
 * JPanel paint.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

class DiagramPanel extends JPanel {
    private final ArrowHeadDemo painter;public void paint(final Graphics g) {
        painter.paintStyle3(g);
    }

    DiagramPanel(ArrowHeadDemo demo) {
        painter = demo;
    }
}
