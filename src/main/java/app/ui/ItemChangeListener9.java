/*
 * Reloads the owning ClassifierFeaturesPanel's operations on every item state change, whether an
 * item was selected or deselected.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * ClassifierFeaturesPanel's events listener
 *
 */
class ItemChangeListener9 implements ItemListener{
    private final ClassifierFeaturesPanel owner;

    public void itemStateChanged(ItemEvent e) {
        owner.reloadOperations();
    }

    ItemChangeListener9(ClassifierFeaturesPanel owner) {
        this.owner = owner;
    }

}
