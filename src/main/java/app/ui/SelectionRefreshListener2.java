package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Updates the owner's button whenever the list selection changes.
 */
class SelectionRefreshListener2 implements ListSelectionListener { //NO_UCD (use default)
    private final SpecificationPanel3 owner;

    /**
     * This runs for every event, including those where getValueIsAdjusting is true during a drag.
     */
    public void valueChanged(ListSelectionEvent event) {
        owner.updateButton();
    }

    SelectionRefreshListener2(SpecificationPanel3 owner) {
        this.owner = owner;
    }

}
