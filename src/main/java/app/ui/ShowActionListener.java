/*
 * Calls syncSelection on the owning ConnectPointStylePanel for every action event, without looking
 * at its source or command.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowActionListener implements ActionListener {
    private final ConnectPointStylePanel owner;

    ShowActionListener(ConnectPointStylePanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.syncSelection();
    }
}
