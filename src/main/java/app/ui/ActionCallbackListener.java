package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menu or button actions to the owning toolbar's business-workflow selection.
 */
class ActionCallbackListener implements ActionListener {

    /**
     * A callback handler for the actionPerformed event.
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(ActionEvent event) {
        owner.selectBusinessWorkflow();
    }

    /**
     * Creates a callback handler for the actionPerformed event.
     */
    ActionCallbackListener(DiagramToolbar owner) {
        this.owner = owner;
    }

    /**
     * Fixed at construction; every event goes to the same toolbar.
     */
    private final DiagramToolbar owner;
}
