package app.ui;

import java.awt.AWTEvent;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

class KeyEventForwarder implements AWTEventListener {
    KeyEventForwarder(MenuKeyHandler menukeyhandler) {
        super();
        owner = menukeyhandler;
    }

    /**
     * Only pressed and released events are forwarded, and typed events are dropped. keyListener is
     * read on each event, so it may be null or replaced at any time.
     */
    public void eventDispatched(AWTEvent awtevent) {
        // 402 = KEY_RELEASED, 401 = KEY_PRESSED
        if(awtevent.getID() == 402) {
	    KeyEvent keyevent = (KeyEvent)awtevent;
	    if(owner.keyListener != null) {
		owner.keyListener.keyReleased(keyevent);
	    }
	} else if(awtevent.getID() == 401 && owner.keyListener != null) {
	    owner.keyListener.keyPressed((KeyEvent)awtevent);
	}
    }

    private final MenuKeyHandler owner;
}
