/*
 * On each action, sets the owning CodeGenerationPanel3's spacing to 0, then calls its
 * isSelectedState and discards the returned value.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener5 implements ActionListener {
    private final CodeGenerationPanel3 owner;
    ResetListener5(CodeGenerationPanel3 owner) {
        this.owner = owner;
    }
    /**
     * Closes the dialog with result 0.
     */
    public void actionPerformed(ActionEvent e) {
        owner.setSpacing(0);
        owner.isSelectedState();
    }
}
