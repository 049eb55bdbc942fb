package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxToggleListener3 implements ActionListener {
    CheckBoxToggleListener3(DiagramView3 outer) {
        owner = outer;
    }
    public void actionPerformed(ActionEvent action) {
        // Only checkbox menu items toggle. Resource Centric flips from its own current state, not from the
        // item's checked state.
        if (action.getSource() instanceof JCheckBoxMenuItem) {
            boolean gridStatus = 
                owner.diagramView.isLocked();
            owner.diagramView.setLocked(!gridStatus);
        }
    }
    private final DiagramView3 owner;
}
