package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Selects the first of the owner's selected rows and shows the selection.
 */
class SelectionActionListener implements ActionListener{
     private final RowPopupMenu owner;

        public void actionPerformed(ActionEvent e) {
            // Uses only the first selected row, so selectedRows must not be empty.
            owner.tableController.selectRow(owner.selectedRows[0]);
            owner.tableController.showSelection();

        }

         SelectionActionListener(RowPopupMenu owner) {
             this.owner = owner;
         }
    }
