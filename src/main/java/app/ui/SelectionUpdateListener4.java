/*
 * Re-evaluates the specification panel's button states on every list selection change, including
 * intermediate adjusting events.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionUpdateListener4 implements ListSelectionListener {
    SelectionUpdateListener4(SpecificationPanel outer) {
        owner = outer;
    }
    public void valueChanged(ListSelectionEvent e) {
        owner.updateButtonState();
    }
    private final SpecificationPanel owner;
}
