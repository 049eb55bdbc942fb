/*
 * Calls the owning specification dialog's applyChanges on every action event; the event itself is
 * not used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavigateBackListener implements ActionListener {

    private final SpecificationDialog owner;

    public void actionPerformed(ActionEvent event) {
        owner.applyChanges();
    }

    NavigateBackListener( SpecificationDialog owner ) {
        this.owner = owner;
    }

}
