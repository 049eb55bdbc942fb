package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener9 implements ActionListener {
    private final ProjectMenuBase owner;

    /**
     * Opens a new deployment diagram through the project menu's controller each time the item fires.
     */
    public void actionPerformed(ActionEvent e) {
        owner.controller.enableDeploymentDiagram();
    }

    ExecuteActionListener9(ProjectMenuBase arg) {
        super();
        this.owner = arg;
    }
}
