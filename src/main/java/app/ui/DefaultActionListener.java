package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Clicks the align item if present, otherwise aligns with the configured mode.
 */
class DefaultActionListener implements ActionListener {
    private final LayoutToolbar owner;

    public void actionPerformed(ActionEvent param) {
        // When an align item exists, clicking it routes through that item's own listeners.
        // Otherwise the configured align mode is applied directly.
        if (owner.alignItem != null) {
            owner.alignItem.doClick();
        } else {
            owner.performAlign(OptionsManager.getInstance().getUIOptions().getAlignText());
        }
    }

    /**
     * Creates a new DefaultActionListener object.
     */
    DefaultActionListener(LayoutToolbar owner) {
        super();
        this.owner = owner;
    }
}
