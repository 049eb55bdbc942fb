/*
 * Forwards every item state change, selection and deselection alike, to the owning SearchPanel2's
 * onKeywordChanged.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeListener11 implements ItemListener {
    private final SearchPanel2 owner;

    ItemChangeListener11(SearchPanel2 searchPanel) {
        owner = searchPanel;
    }

    public void itemStateChanged(ItemEvent itemevent) {
        owner.onKeywordChanged();
    }
}
