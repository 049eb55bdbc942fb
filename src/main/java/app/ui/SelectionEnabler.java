/*
 * Keeps the space count label and field enabled only while the space indentation checkbox is
 * selected, reading the checkbox again on each action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionEnabler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        this.owner.spaceCountLabel.setEnabled(this.owner.spaceIndentCheck.isSelected());
        this.owner.spaceCountField.setEnabled(this.owner.spaceIndentCheck.isSelected());
    }

    SelectionEnabler(CodeGenPreferencesPanel panel) {
        this.owner = panel;
    }

    private final CodeGenPreferencesPanel owner;
}
