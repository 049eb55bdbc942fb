/*
 * Paints the frame's background icon at the origin first, then the panel's own contents on top of
 * it.
 */
import java.awt.Graphics;

import javax.swing.JPanel;

class IconPanel extends JPanel {

    public void paint(Graphics g) {
        frame.backgroundIcon.paintIcon(frame.centerPanel, g, 0, 0);
        super.paint(g);
    }

    private final UpdateFrame frame;

    IconPanel(UpdateFrame updateframe) {
        frame = updateframe;
    }
}
