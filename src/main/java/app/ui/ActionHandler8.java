/*
 * Forwards each action event from the control it is registered on to addEvent on the
 * DeferrableEventsPanel it was built with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHandler8 implements ActionListener {

    private final DeferrableEventsPanel target;

    public void actionPerformed(ActionEvent actionevent) {
	    target.addEvent();
    }

    ActionHandler8(DeferrableEventsPanel jeventpanel) {
	    target = jeventpanel;
    }
}
