/*
 * Button listener that adds the selected problem statement text as a class candidate.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The textual analysis toolbar's "Add Candidate Class" button: adds the selected problem statement
 * text as a candidate of kind 2 ("Class"), as Ctrl+E does.
 */
class PopupActionListener implements ActionListener {
    private final EditorPanel owner;

    PopupActionListener(EditorPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent ae) {
        // The controller and its node model are looked up on every press, so the current model is
        // the one changed.
        owner.controller.getNodeModel().addCandidate(2);
    }
}
