/*
 * Refreshes the owning menu's diagram each time the action fires, without reading anything from
 * the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectSimilarListener implements ActionListener {

    private final DiagramMenuBase owner;

    SelectSimilarListener(DiagramMenuBase owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.diagram.refresh();
    }
}
