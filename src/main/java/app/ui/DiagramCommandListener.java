package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramCommandListener
        implements ActionListener {
    private final EditMenu2 owner;

    /**
     * Cut: copies the active diagram's selection, then deletes it.
     */
    public void actionPerformed(ActionEvent event) {
        new DiagramActions(owner.getFrame()).cut();
    }

    DiagramCommandListener(EditMenu2 owner) {
        this.owner = owner;
    }
}
