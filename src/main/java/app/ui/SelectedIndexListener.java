/*
 * Copies the tab pane's selected index into the static selectedTab of ClassifierFeaturesPanel on
 * every change, so that one value is shared by all panels.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SelectedIndexListener implements ChangeListener {
    public void stateChanged(ChangeEvent e) {
        ClassifierFeaturesPanel.selectedTab = owner.tabs.getSelectedIndex();
    }
    private final ClassifierFeaturesPanel owner;
    SelectedIndexListener(ClassifierFeaturesPanel owner) {
        this.owner = owner;
    }
}
