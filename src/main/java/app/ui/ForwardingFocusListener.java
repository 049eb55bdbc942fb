/*
 * Passes focus-gained events to a delegate after rebuilding them with the panel as source and only
 * the event id kept, so the delegate sees the panel gain focus; focus-lost events are not
 * forwarded.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class ForwardingFocusListener extends FocusAdapter {
	private final StyledTextPanel panel;
	private final FocusListener delegate;
public void focusGained(FocusEvent evt) {
	FocusEvent aEvent =
		new FocusEvent(panel, evt.getID());
	delegate.focusGained(aEvent);
}
ForwardingFocusListener(StyledTextPanel panel, FocusListener delegate) {
	this.panel = panel;
	this.delegate = delegate;
}
}
