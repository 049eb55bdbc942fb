package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener35 implements ActionListener {
    private final ClassSelectionPanel target;

    /**
     * Each action event confirms the panel's current selection.
     */
    public void actionPerformed(ActionEvent event) {
        target.confirmSelection();
    }

    DelegatingActionListener35(ClassSelectionPanel panel) {
        this.target = panel;
    }
}
