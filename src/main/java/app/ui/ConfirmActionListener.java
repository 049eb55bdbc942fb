/*
 * Action listener that, on any action event, calls confirm on the editor held by its NavigateMenu
 * owner.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmActionListener implements ActionListener {
    private final NavigateMenu owner;

        public void actionPerformed(ActionEvent e) {
            owner.editor.confirm();
        }

    ConfirmActionListener(NavigateMenu owner0) {
        owner = owner0;
    }
}
