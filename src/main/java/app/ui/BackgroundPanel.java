/*
 * Panel whose paint fills its bounds with the background colour and draws nothing else, since
 * super.paint is not called and child components and borders are skipped.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

class BackgroundPanel extends JPanel {
    private final CrcCardPanel owner;
    BackgroundPanel(CrcCardPanel owner) {
        this.owner = owner;
    }
    public void paint(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
    }
}
