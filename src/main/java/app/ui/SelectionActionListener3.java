/*
 * Reads the check item's selected state each time an action fires and passes it to applySelection
 * on the owning SubsystemMenu; both references are fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionActionListener3 implements ActionListener {
    private final SubsystemMenu owner;
    private final CheckMenuItem checkBox;

    SelectionActionListener3(SubsystemMenu owner, CheckMenuItem checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    public void actionPerformed(ActionEvent event) {
        boolean selected = checkBox.isSelected();
        owner.applySelection(selected);
    }
}
