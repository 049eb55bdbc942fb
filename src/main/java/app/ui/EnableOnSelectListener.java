/*
 * Enables the spaces label and field while the indent-spaces check box is selected and disables
 * both otherwise, rereading the box on each action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnableOnSelectListener implements ActionListener {
    private final CodeGenerationPanel2 owner;

    EnableOnSelectListener(CodeGenerationPanel2 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.spacesLabel.setEnabled(owner.indentSpacesBox.isSelected());
        owner.spacesField.setEnabled(owner.indentSpacesBox.isSelected());
    }
}
