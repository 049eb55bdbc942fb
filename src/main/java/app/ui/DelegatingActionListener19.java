/*
 * Forwards every action event to the owning project tree menu, which expands all nodes; the event
 * itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener19 implements ActionListener {

    private final ProjectTreeMenu owner;

    DelegatingActionListener19(ProjectTreeMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.expandAllNodes();
    }
}
