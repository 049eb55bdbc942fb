package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener9 implements ActionListener {
    private final ProjectMenuBase owner;

    /**
     * Runs the project menu's controller each time the item fires.
     */
    public void actionPerformed(ActionEvent e) {
        ((ProjectMenuBase) owner).controller.execute();
    }

    ExecuteActionListener9(ProjectMenuBase arg) {
        super();
        this.owner = arg;
    }
}
