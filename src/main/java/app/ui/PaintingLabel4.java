/*
 * Label that paints normally and then lets its StringCellRenderer draw an arrow over it.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

class PaintingLabel4 extends JLabel
{
    private final StringCellRenderer renderer;
    
    @Override
    public void paint(final Graphics g) {
        super.paint(g);
        this.renderer.drawArrow(g);
    }
    
    PaintingLabel4(final StringCellRenderer renderer) {
        this.renderer = renderer;
    }
}
