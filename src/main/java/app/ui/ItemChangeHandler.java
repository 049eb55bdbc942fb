/*
 * Item listener that calls its ColorChooserPanel3 owner's applyBoldFlag on every item state
 * change, whether selected or deselected.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeHandler implements ItemListener {
    private final ColorChooserPanel3 owner;

    ItemChangeHandler(ColorChooserPanel3 owner) {
        this.owner = owner;
    }

    public void itemStateChanged(ItemEvent event) {
        this.owner.applyBoldFlag();
    }
}
