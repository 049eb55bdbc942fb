package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * RefreshActionListener52 - Owner: EditorPanel
 */
class RefreshActionListener52 implements ActionListener {
    private final EditorPanel owner;

    RefreshActionListener52(EditorPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Pastes into the problem statement text.
        owner.controller.getNodeModel().paste();
    }
}
