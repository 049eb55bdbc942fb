/*
 * Label that lets a ColorCellRenderer paint a swatch over the normal label painting.
 */
import java.awt.Graphics;

import javax.swing.JLabel;

class PaintingLabel4 extends JLabel {
    private final ColorCellRenderer painter;

    public void paint(Graphics g) {
        super.paint(g);
        painter.paintSwatch(g);
    }

    PaintingLabel4(ColorCellRenderer painter) {
        this.painter = painter;
    }
}
