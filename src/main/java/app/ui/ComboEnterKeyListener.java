/*
 * Handles Enter on dialog components by asking the attacher for the current context at every key
 * press, then clicking that context's main button when the context is active and the button is
 * enabled.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.KeyStroke;

/**
 * Listener that KeyListenerAttacher puts on the components of a dialog other than text areas:
 * Enter presses the dialog's main button while the dialog accepts it, except in a combo box whose
 * list is open, where Enter picks the item.
 */
class ComboEnterKeyListener extends KeyAdapter {
    private final KeyListenerAttacher attacher;

    ComboEnterKeyListener(KeyListenerAttacher attacher) {
        this.attacher = attacher;
    }

    public void keyPressed(KeyEvent e) {
        ToggleOptions context = attacher.getContext();
        // With no context, or with any key other than Enter, the event is left untouched for other
        // listeners.
        if (context == null || !KeyConstants.ENTER_KEY.equals(KeyStroke.getKeyStrokeForEvent(e))) {
            return;
        }
        if (e.getSource() instanceof JComboBox && ((JComboBox) e.getSource()).isPopupVisible()) {
            return;
        }
        AbstractButton main = context.getMainButton();
        if (context.isActive() && main != null && main.isEnabled()) {
            // Consuming the event keeps other handlers from acting on the same Enter after the
            // click.
            e.consume();
            main.doClick();
        }
    }
}
