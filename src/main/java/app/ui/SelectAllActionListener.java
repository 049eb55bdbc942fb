package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectAllActionListener implements ActionListener {

    private final DiagramToolbar owner;

    SelectAllActionListener(DiagramToolbar owner) {
        this.owner = owner;
    }

    /**
     * Each action creates a new state diagram through the owner's model.
     */
    public void actionPerformed(ActionEvent event) {
    	owner.model.openStateDiagram();
    }
}
