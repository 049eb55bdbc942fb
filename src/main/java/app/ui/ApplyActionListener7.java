/*
 * Toolbar action that asks the toolbar's model to open a collaboration diagram. It reads
 * owner.model at click time, so that field must already be set.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener7 implements ActionListener {
    private final DiagramToolbar owner;

    /**
     * Creates a new collaboration diagram through the toolbar's model. The event itself is ignored.
     */
    public void actionPerformed(ActionEvent event) {
        owner.model.openCollaborationDiagram();
    }

    ApplyActionListener7(DiagramToolbar owner) {
        this.owner = owner;
    }
}
