/*
 * Hides the owning specification dialog on any action event; the event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener implements ActionListener {
    private final SpecificationDialog owner;

    public void actionPerformed(ActionEvent event) {
        this.owner.hideDialog();
    }

    DelegatingActionListener(SpecificationDialog owner2) {
        this.owner = owner2;
    }
}
