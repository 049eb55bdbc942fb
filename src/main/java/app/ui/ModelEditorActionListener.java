/*
 * Action listener that ignores the event details and, on every action, asks the
 * FormatDialogFactory supplied at construction to reset its style.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelEditorActionListener implements ActionListener {
    
    private final FormatDialogFactory owner;

    public void actionPerformed(ActionEvent evt) {
        owner.resetStyle();
    }

    ModelEditorActionListener(FormatDialogFactory owner) {
        this.owner = owner;
    }
    
}
