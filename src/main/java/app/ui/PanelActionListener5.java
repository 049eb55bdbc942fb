package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that moves the operations panel's selection down.
 */
class PanelActionListener5 implements ActionListener {
    private final OperationsPanel owner;

    PanelActionListener5(OperationsPanel owner) {
        this.owner = owner;
    }

    /**
     * Each event calls moveSelectedDown on the panel given at construction.
     */
    public void actionPerformed(ActionEvent e) {
        owner.moveSelectedDown();
    }
}
