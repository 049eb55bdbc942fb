/*
 * Routes each action event from its control to StereotypePanel.onEdit on the owning panel, without
 * inspecting the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegateActionListener implements ActionListener {
    private final StereotypePanel owner;

    public void actionPerformed(ActionEvent event) {
        owner.onEdit();
    }

    DelegateActionListener(StereotypePanel owner) {
        this.owner = owner;
    }
}
