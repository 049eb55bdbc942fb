package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveNameListener implements ActionListener {
    private final DocumentInfoPanel owner;

    SaveNameListener(DocumentInfoPanel owner) {
        this.owner = owner;
    }

    /**
     * Copies the path field and description text into the element before saving, so the save
     * includes both edits.
     */
    public void actionPerformed(ActionEvent evt) {
        owner.getElement().setPath(owner.pathField.getPath());
        owner.getElement().setDescription(owner.descriptionArea.getText());
        AppController.getInstance().saveElement(owner.getElement());

    }

}
