package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This listener can be used for tracking changes in item selections.
 */
class ItemChangeListener6 implements ItemListener {
    private final SearchPanel2 owner;

    /**
     * forward to owner
     */
    public void itemStateChanged(ItemEvent event) {
        // Called for every item event, selection and deselection alike, with no check of the
        // state.
        owner.onLetterChanged();
    }

    /**
     * Constructor
     */
    ItemChangeListener6(SearchPanel2 owner) {
        // store parameter
        this.owner = owner;
    }
}
