/*
 * Reloads the panel's attributes on any item event, whether the item was selected or deselected.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeRefresher implements ItemListener {

    private final ClassifierFeaturesPanel panel;

    public void itemStateChanged(ItemEvent e) {
        panel.reloadAttributes();
    }

    ItemChangeRefresher(ClassifierFeaturesPanel panel) {
        this.panel = panel;
    }
}
