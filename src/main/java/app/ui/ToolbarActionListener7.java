/*
 * Lets one LayoutConfigPanel react to action events without checking the event's source or
 * command.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener7 implements ActionListener {
    /**
     * Set once by the constructor; a null owner makes each action throw NullPointerException.
     */
    private final LayoutConfigPanel owner;

    /**
     * Any action saves the owner's config panel settings.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        owner.configPanel.saveSettings();
    }

    ToolbarActionListener7(LayoutConfigPanel owner) {
        this.owner = owner;
    }
}
