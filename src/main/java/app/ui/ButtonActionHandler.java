/*
 * Has the owning TemplateParametersPanel remove its selected entries on any action event, without
 * looking at the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionHandler implements ActionListener {
    private final TemplateParametersPanel owner;

    public void actionPerformed(ActionEvent event) {
        owner.removeSelected();
    }

    ButtonActionHandler(TemplateParametersPanel owner) {
        this.owner = owner;
    }
}
