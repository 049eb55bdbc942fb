/*
 * Whenever fired, deletes the element through its ModelItemMenu owner; the event is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener21 implements ActionListener {

    private final ModelItemMenu owner;

    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.deleteElement();
    }

    OwnerActionListener21(ModelItemMenu _owner) {
        this.owner = _owner;
    }
}
