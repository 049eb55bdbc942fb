/*
 * Global AWT event listener that passes key-released and key-pressed events to the
 * MenuKeyHandler's keyListener. The field is read on each event, so a later change takes effect.
 * Other event IDs are ignored, and so is a null keyListener.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

class KeyEventForwarder implements AWTEventListener {
    KeyEventForwarder(MenuKeyHandler menukeyhandler) {
        super();
        owner = menukeyhandler;
    }

    public void eventDispatched(AWTEvent awtevent) {
        if(awtevent.getID() == KeyEvent.KEY_RELEASED) {
	    KeyEvent keyevent = (KeyEvent)awtevent;
	    if(owner.keyListener != null) {
		owner.keyListener.keyReleased(keyevent);
	    }
	} else if(awtevent.getID() == KeyEvent.KEY_PRESSED && owner.keyListener != null) {
	    owner.keyListener.keyPressed((KeyEvent)awtevent);
	}
    }

    private final MenuKeyHandler owner;
}
