/*
 * Overrides paint rather than paintComponent, so no background, border or child is drawn, only a
 * one-pixel rectangle in the card's current foreground colour.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * The CRC card's overlay: shown above the card while ResizeDragHandler drags its size, it draws
 * only the outline of the size the card will take (twin of the shadow's BackgroundPanel).
 */
class OverlayPanel extends JPanel {
    private final CrcCardPanel owner;

    OverlayPanel(CrcCardPanel owner) {
        this.owner = owner;
    }

    public void paint(Graphics g) {
        g.setColor(owner.getForeground());
        // Subtracting one keeps the right and bottom edges inside the panel; for example, a 100 by
        // 50 panel gets a rectangle from (0, 0) to (99, 49).
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }
}
