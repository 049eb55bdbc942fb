/*
 * Forwards each action event to the owning toolbar, which updates a sync button and then reapplies
 * its model's current state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomActionListener4 implements ActionListener {

    /**
     * Set once by the constructor; every event reaches the toolbar's button and model through this
     * reference.
     */
    private final DiagramToolbar owner;

    @Override
    public void actionPerformed(ActionEvent e) {
        // Sync button 1 is updated before the model synchronizes.
        owner.updateSyncButton(1, ElementKind.getInstance());
        owner.model.reapplyCurrent();
    }

    ZoomActionListener4(DiagramToolbar owner) {
        this.owner = owner;
    }
}
