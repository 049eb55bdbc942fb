/*
 * Calls detach on the owning CrcCardPanel when the Delete key is pressed; every other key is
 * ignored, and key releases and typed keys are not handled.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key listener of a CRC card: the Delete key removes the card, as the card menu's Delete item does.
 */
class CardKeyListener extends KeyAdapter {
    private final CrcCardPanel owner;

    CardKeyListener(CrcCardPanel owner) {
        this.owner = owner;
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            owner.detach();
        }
    }
}
