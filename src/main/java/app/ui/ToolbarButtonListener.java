package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owner's desktop.
 */
class ToolbarButtonListener implements ActionListener {
    private final WindowMenu2 owner;

    /**
     * Any action activates the owner's desktop; the event itself is not inspected.
     */
    public void actionPerformed(ActionEvent event) {
        owner.getDesktop().activate();
    }

    /**
    * Creates a new ToolbarButtonListener object.
    */
    ToolbarButtonListener(WindowMenu2 owner) {
        super();
        this.owner = owner;
    }
}
