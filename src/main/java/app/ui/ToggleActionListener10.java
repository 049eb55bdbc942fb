package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener10 implements ActionListener {
    private final PerformPopupMenu popup;

    ToggleActionListener10(PerformPopupMenu popup) {
        this.popup = popup;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Perform All: always switches the target's rows on; repeated actions leave them on.
        popup.target.onEnabledChanged(true);
    }
}
