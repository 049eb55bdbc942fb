/*
 * Applies the "set all" check box state to the import options table model on each action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionListener9 implements ActionListener {
    private final ImportOptionsPanel owner;

    SelectionListener9(ImportOptionsPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.tableModel.onEnabledChanged(owner.setAllCheck.isSelected());

    }

}
