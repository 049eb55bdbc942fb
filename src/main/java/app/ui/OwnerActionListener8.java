/*
 * Forwards every action event, with the event itself, to the owning project properties panel's
 * onOk.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener8 implements ActionListener {

    private final ProjectPropertiesPanel2 owner;

    public void actionPerformed(ActionEvent event) {
        owner.onOk(event);
    }

    OwnerActionListener8( ProjectPropertiesPanel2 owner ) {
        this.owner = owner;
    }

}
