/*
 * Action listener that forwards each action event it receives to the browse method of the
 * RoseImportPanel given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener45 implements ActionListener {
    private final RoseImportPanel target;

    public void actionPerformed(ActionEvent e) {
        target.browse();
    }

    DelegatingActionListener45(RoseImportPanel target) {
        this.target = target;
    }
}
