/*
 * Passes every action event to the owning scenario dialog's onOk handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener34 implements ActionListener {
    private final CreateScenarioDialog owner;

    public void actionPerformed(ActionEvent e) {
        owner.onOk(e);
    }

    DelegatingActionListener34(CreateScenarioDialog createScenarioDialog) {
        super();
        this.owner = createScenarioDialog;
    }
}
