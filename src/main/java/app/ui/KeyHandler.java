package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A listener to handle the events
 */
class KeyHandler extends KeyAdapter {
    /**
     * Key typed events fall through to the empty KeyAdapter default.
     */
    private final InlineNameEditor owner;

    public void keyReleased(KeyEvent key) {
        owner.resizeToFit(key);
    }

    /**
    * Creates a new KeyHandler object.
    */
   KeyHandler(InlineNameEditor owner) {
        super();
        this.owner = owner;
    }

    public void keyPressed(KeyEvent key) {
        owner.handleKeyPress(key);
    }
}
