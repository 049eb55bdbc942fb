package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Updates the grid color state when an item changes.
 */
class ItemStateHandler implements ItemListener {
    private final DiagramSpecificationDialog owner;

   public void itemStateChanged(ItemEvent key) {
        // Any item state change, whether selected or deselected, asks the dialog to recompute
        // whether grid color is enabled.
        owner.updateGridColorEnabled();
    }

    /**
    * Creates a new ItemStateHandler object.
    */
   ItemStateHandler(DiagramSpecificationDialog owner) {
        super();
        this.owner = owner;
    }
}
