package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener7 implements ActionListener {

    private final ResourceListPanel owner;

    public void actionPerformed(ActionEvent event) {
        owner.updateRowHeights();
        owner.moveSelectedRows(-1);
        owner.applyRowHeights();
    }

    ClearActionListener7(ResourceListPanel resourceListPanel) {
        owner = resourceListPanel;
    }
}
