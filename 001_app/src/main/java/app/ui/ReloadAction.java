package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadAction
        implements ActionListener {
    /**
     * Every action event calls reload on the owner's options panel.
     */
    public void actionPerformed(ActionEvent actionevent) {
        owner.optionsPanel.reload();
    }

    ReloadAction(ReverseOptionsPanel reverseoptionspanel) {
        owner = reverseoptionspanel;
    }

    private final ReverseOptionsPanel owner;
}
