/*
 * On every change event, refreshes the new-project panel's button text first, then runs its
 * tab-change handler.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StateChangeListener
implements ChangeListener {
    private final NewProjectPanel panel;

    public void stateChanged(ChangeEvent changeEvent) {
        this.panel.updateButtonText();
        this.panel.onTabChanged();
    }

    StateChangeListener(NewProjectPanel newProjectPanel) {
        this.panel = newProjectPanel;
    }
}
