package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener {
    private final EditorPanel owner;

    /**
     * The event itself is ignored. Every action cuts from the problem statement text.
     */
    public void actionPerformed(ActionEvent event) {
        owner.controller.getNodeModel().cut();
    }

    ButtonActionListener(EditorPanel owner) {
        this.owner = owner;
    }
}
