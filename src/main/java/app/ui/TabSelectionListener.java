/*
 * Change listener that writes the owning details panel's selected tab index into the UI options
 * whenever the selection changes.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Storing of the selected tab
 */
class TabSelectionListener implements ChangeListener {
    private final DetailTabsPanel owner;

    public void stateChanged(ChangeEvent changeevent) {
        int i = owner.tabbedPane.getSelectedIndex();
        // getSelectedIndex returns -1 when no tab is selected, and that value is not stored.
        if (i != -1) {
            (OptionsManager.getInstance().getUIOptions()).setSelectedTab(i);
        }
    }

    TabSelectionListener(DetailTabsPanel detailstabspanel) {
        owner = detailstabspanel;
    }
}
