/*
 * Compares each key press with KeyConstants.ESCAPE_KEY and, on a match, clicks the close button of
 * the attacher's current context.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.KeyStroke;

/**
 * Listener that KeyListenerAttacher puts on every component of a dialog: Escape presses the
 * dialog's close button while the dialog allows it.
 */
class AcceleratorKeyAdapter extends KeyAdapter {
    private final KeyListenerAttacher attacher;

    AcceleratorKeyAdapter(KeyListenerAttacher attacher) {
        this.attacher = attacher;
    }

    public void keyPressed(KeyEvent e) {
        // The context is read again on every press, so a context changed in the attacher applies
        // at once; a null context means there is nothing to close.
        ToggleOptions context = attacher.getContext();
        if (context == null || !KeyConstants.ESCAPE_KEY.equals(KeyStroke.getKeyStrokeForEvent(e))) {
            return;
        }
        AbstractButton close = context.getCloseButton();
        // The event is consumed only when the click happens, so a disabled or missing button
        // leaves Escape to other listeners.
        if (context.isAllowed() && close != null && close.isEnabled()) {
            e.consume();
            close.doClick();
        }
    }
}
