/*
 * Label that paints normally, then has the renderer draw its color swatch with the same Graphics.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

class RepaintingLabel extends JLabel {

    private final ColorTableCellRenderer renderer;

    public void paint(Graphics g) {
        super.paint(g);
        renderer.paintSwatch(g);
    }

    RepaintingLabel(ColorTableCellRenderer renderer) {
        this.renderer = renderer;
    }
}
