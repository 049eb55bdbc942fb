/*
 * Makes the ExtensionSpecificationPanel recompute its button state on every list selection event,
 * including events sent while the selection is still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class OwnerSelectionListener
        implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent listselectionevent) {
        owner.updateButtonState();
    }

    OwnerSelectionListener(ExtensionSpecificationPanel panel) {
        owner = panel;
    }

    private final ExtensionSpecificationPanel owner;
}
