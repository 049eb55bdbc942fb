/*
 * Every focus loss commits, including a temporary one such as switching windows, because the event
 * is not inspected.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * When the name field of a CRC card loses the focus, the edited name is committed.
 */
class OwnerFocusListener extends FocusAdapter {
	private final CrcCardPanel element;

	OwnerFocusListener(CrcCardPanel element) {
		this.element = element;
	}

	public void focusLost(FocusEvent e) {
		element.commitEdit();
	}
}
