/*
 * Selection listener that has the shape pack panel update its button states on every selection
 * change, including adjusting events.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ListSelectionRefresher implements ListSelectionListener {
    private final ShapePackPanel controller;

    ListSelectionRefresher(ShapePackPanel controller) {
        this.controller = controller;
    }

    public void valueChanged(ListSelectionEvent e) {
        this.controller.updateButtonStates();
    }
}
