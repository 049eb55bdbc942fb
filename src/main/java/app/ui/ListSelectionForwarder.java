/*
 * Passes every selection event of the attribute table to the panel without looking at it; the
 * panel works out the button state itself.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Attribute table counterpart of SelectionListener7: keeps the attribute "Open Specification..."
 * button in step with the selection.
 */
class ListSelectionForwarder implements ListSelectionListener {

    private final ClassifierFeaturesPanel owner;

    ListSelectionForwarder(ClassifierFeaturesPanel target) {
        owner = target;
    }

    /**
     * Runs on every selection change, including intermediate adjusting events.
     */
    public void valueChanged(ListSelectionEvent listSelectionEvent) {
        owner.updateAttributeSpecButton();
    }
}
