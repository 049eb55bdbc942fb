/*
 * Ends the owner's cell edit when focus is lost; when focus is gained, colors the text area by
 * whether IdentifierValidator accepts its text.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class CellFocusListener implements FocusListener {
    private final TextCellEditor owner;

    CellFocusListener(TextCellEditor owner) {
        this.owner = owner;
    }

    public void focusLost(FocusEvent focusEvent) {
        owner.stopCellEditing();
    }

    public void focusGained(FocusEvent focusEvent) {
        String text = owner.textArea.getText();

        // Orange flags rejected text and white is set otherwise, so a stale warning color is
        // cleared on the next focus gain.
        if (!IdentifierValidator.isValidName(owner.currentItem.getLabel(), text)) {
            owner.textArea.setBackground(Color.ORANGE);
        } else {
            owner.textArea.setBackground(Color.WHITE);
        }
    }
}
