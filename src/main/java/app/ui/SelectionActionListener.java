package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Inserts files chosen by the user at the first of the owner's selected rows.
 */
class SelectionActionListener implements ActionListener{
     private final RowPopupMenu owner;

        public void actionPerformed(ActionEvent e) {
            // Uses only the first selected row, so selectedRows must not be empty.
            owner.tableController.addFiles(owner.selectedRows[0]);
            owner.tableController.updateButtons();

        }

         SelectionActionListener(RowPopupMenu owner) {
             this.owner = owner;
         }
    }
