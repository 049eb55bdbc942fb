package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener {
    private final EditorPanel owner;

    /**
     * The event itself is ignored. Every action only refreshes the controller's toolbar.
     */
    public void actionPerformed(ActionEvent event) {
        owner.controller.getToolbar().refresh();
    }

    ButtonActionListener(EditorPanel owner) {
        this.owner = owner;
    }
}
