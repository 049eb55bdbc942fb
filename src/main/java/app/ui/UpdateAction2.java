/*
 * Calls cancelEdit on its ConfigurationDialogPanel whenever the action fires; the event object is
 * not used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateAction2 implements ActionListener {

    private final ConfigurationDialogPanel owner;

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.cancelEdit();
    }

    UpdateAction2(ConfigurationDialogPanel owner) {
        this.owner = owner;
    }
}
