package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveNameListener implements ActionListener {
    private final DocumentInfoPanel owner;

    SaveNameListener(DocumentInfoPanel owner) {
        this.owner = owner;
    }

    /**
     * Copies the path field (comment) and description text (title, read back as author) into the
     * element, then tells the element's listeners.
     */
    public void actionPerformed(ActionEvent evt) {
        owner.getElement().setComment(owner.pathField.getPath());
        owner.getElement().setTitle(owner.descriptionArea.getText());
        AppController.getInstance().addEntry(owner.getElement());

    }

}
