package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener35 implements ActionListener {
    private final ClassSelectionPanel target;

    /**
     * Remove button: moves the selected objects back to the available tree.
     */
    public void actionPerformed(ActionEvent event) {
        target.moveToAvailable();
    }

    DelegatingActionListener35(ClassSelectionPanel panel) {
        this.target = panel;
    }
}
