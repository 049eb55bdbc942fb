/*
 * Label that does no JLabel painting of its own and hands its Graphics to the color list
 * renderer's paintSwatch.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

class PaintingLabel3 extends JLabel {
    private final ColorListCellRenderer renderer;

    PaintingLabel3(ColorListCellRenderer renderer) {
        this.renderer = renderer;
    }

    public void paint(Graphics g) {
        renderer.paintSwatch(g);
    }
}
