/*
 * Keeps the owner's element name and its label text equal to the source element's name followed by
 * "()" whenever the source's name property changes.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameSyncListener implements PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent event) {
        if ("name".equals(event.getPropertyName())) {
            // Other property changes are ignored, and nothing happens when the owner has no
            // element. Example: renaming the source to run makes both run().
            ModelElement5 e2 = (ModelElement5) event.getSource();

            if (this.owner.getElement() != null) {
                this.owner.getElement().setName(e2.getName() + "()");
                this.owner.getElement()
                             .getLabelView()
                             .setText(e2.getName() + "()");
            }
        }
    }

    NameSyncListener(ActionTypeUIModel owner) {
        this.owner = owner;
    }

    private final ActionTypeUIModel owner;
}
