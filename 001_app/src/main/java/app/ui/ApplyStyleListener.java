package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyStyleListener implements ActionListener {
    private final RowPopupMenu owner;

    public void actionPerformed(ActionEvent e) {
        // Sets selection mode 1 on the table, then refreshes it.
        owner.tableController.setSelectionMode(1);
        owner.tableController.refresh();
    }
    
    ApplyStyleListener(RowPopupMenu test2ScenarioPopupMenu) {
        owner = test2ScenarioPopupMenu;
    }
}
