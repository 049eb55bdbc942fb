/*
 * Forwards each action event to the owning CreateScenarioDialog's onCancel and passes the event
 * along.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DispatchActionListener3 implements ActionListener {
    private final CreateScenarioDialog owner;

    public void actionPerformed(ActionEvent e) {
        owner.onCancel(e);
    }

    DispatchActionListener3(CreateScenarioDialog owner) {
        this.owner = owner;
    }
}
