import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * Internal label that paints the color swatch of its editor.
 */

class PaintingLabel2 extends JLabel
{
    private final ColorCellEditor owner;

    public void paint(Graphics g)
    {
        super.paint(g);

        // Drawn after the label's own painting, so the swatch appears on top.
        owner.paintSwatch(g);
    }

    PaintingLabel2(ColorCellEditor owner)
    {
        super();
        this.owner = owner;
    }
}
