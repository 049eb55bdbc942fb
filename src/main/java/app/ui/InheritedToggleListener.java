/*
 * Item listener that forwards every change of its box to one AttributesPanel.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Reloads the attributes panel when its "Show inherited" box changes.
 */
class InheritedToggleListener implements ItemListener {
    private final AttributesPanel owner;

    public void itemStateChanged(ItemEvent event) {
        // Runs for both selection and deselection, because the event's state is never checked.
        owner.reloadModel();
    }

    InheritedToggleListener(AttributesPanel owner) {
        this.owner = owner;
    }
}
