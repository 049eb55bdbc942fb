/*
 * Action listener that forwards every action event to its DiagramPopupMenu6 owner's renameDiagram,
 * ignoring the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener25 implements ActionListener {
    private final DiagramPopupMenu6 owner;

    public void actionPerformed(ActionEvent event) {
        this.owner.renameDiagram();
    }

    DelegatingActionListener25(DiagramPopupMenu6 owner) {
        this.owner = owner;
    }
}
