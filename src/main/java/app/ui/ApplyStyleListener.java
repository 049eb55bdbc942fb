package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyStyleListener implements ActionListener {
    private final RowPopupMenu owner;

    public void actionPerformed(ActionEvent e) {
        // Moves the selected rows down by one, then updates the move buttons.
        owner.tableController.moveSelectedRows(1);
        owner.tableController.updateButtons();
    }
    
    ApplyStyleListener(RowPopupMenu test2ScenarioPopupMenu) {
        owner = test2ScenarioPopupMenu;
    }
}
