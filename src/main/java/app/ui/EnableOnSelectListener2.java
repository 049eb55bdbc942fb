/*
 * Enables the owner's unnamedEndsBox only while its associationBox is selected, and rechecks this
 * on each action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnableOnSelectListener2 implements ActionListener {

    private final CodeGenerationPanel2 owner;

    EnableOnSelectListener2(CodeGenerationPanel2 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.unnamedEndsBox.setEnabled(owner.associationBox.isSelected());
    }

}
