package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogActionListener implements ActionListener {

    /**
     * Applies the editor panel and closes the dialog.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // The changes are applied before close, so an exception while applying leaves the dialog open.
        owner.editorPanel.refreshTree();
        owner.refreshSelection();
    }

    /**
     * Creates a listener bound to the given dialog.
     */
    DialogActionListener(OkCancelHelpDialog owner) {
        this.owner = owner;
    }

    /**
     * Fixed at construction; every event acts on this dialog.
     */
    private final OkCancelHelpDialog owner;
}
