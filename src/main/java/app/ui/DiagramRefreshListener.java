/*
 * Action listener that refreshes the toolbar's diagram on each event, reading the diagram field
 * when the event fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramRefreshListener implements ActionListener {
    private final DiagramMenuBase toolbar;

    public void actionPerformed(ActionEvent e) {
        toolbar.diagram.refresh();
    }

    DiagramRefreshListener(DiagramMenuBase toolbar) {
        this.toolbar = toolbar;
    }
}
