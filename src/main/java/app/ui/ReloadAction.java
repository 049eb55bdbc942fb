/*
 * Listener tied at construction to one ReverseOptionsPanel, and it reads nothing from the event
 * itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadAction
        implements ActionListener {
    /**
     * Every action event refreshes the owner's options panel.
     */
    public void actionPerformed(ActionEvent actionevent) {
        owner.optionsPanel.refresh();
    }

    ReloadAction(ReverseOptionsPanel reverseoptionspanel) {
        owner = reverseoptionspanel;
    }

    /**
     * Final, so the listener stays tied to the same panel for its whole life.
     */
    private final ReverseOptionsPanel owner;
}
