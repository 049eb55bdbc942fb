/*
 * Keeps only a reference to the popup menu and calls its openDiagram, so the diagram that opens
 * depends on the menu's state at that moment.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The diagram popup's Open item: every action event opens the popup menu's diagram.
 */
class DelegatingActionListener50 implements ActionListener {
    private final DiagramPopupMenu owner;

    public void actionPerformed(ActionEvent e) {
        owner.openDiagram();
    }

    DelegatingActionListener50(DiagramPopupMenu owner) {
        this.owner = owner;
    }
}
