/*
 * Applies the panel's italic flag on every item state change, whether an item was selected or
 * deselected.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EngineSetItemChangeListener implements ItemListener {
    private final ColorChooserPanel3 guard;

    public void itemStateChanged(ItemEvent event) {
        guard.applyItalicFlag();
    }

    EngineSetItemChangeListener(ColorChooserPanel3 panel) {
        this.guard = panel;
    }
}
