/*
 * Item listener that rebuilds the owner's operations table on every item state change.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeListener4 implements ItemListener {
    private final OperationsPanel owner;

    public void itemStateChanged(ItemEvent event) {
        owner.refreshTable();
    }

    ItemChangeListener4(OperationsPanel owner) {
        this.owner = owner;
    }
}
