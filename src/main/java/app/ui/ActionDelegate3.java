/*
 * Forwards every action event to the panel's addNew, so the triggering control adds a new table
 * element.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate3 implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
        this.panel.addNew();
    }

    private final ElementTablePanel panel;

    ActionDelegate3(ElementTablePanel panel) {
        this.panel = panel;
    }
}
