/*
 * Calls the options panel's column-enable update on every item state change, whether selecting or
 * deselecting.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeListener8 implements ItemListener {
    private final EditorOptionsPanel owner;

    public void itemStateChanged(ItemEvent itemEvent) {
        owner.updateColumnEnabled();
    }

    ItemChangeListener8(EditorOptionsPanel panel) {
        this.owner = panel;
    }
}
