package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener of the dialog's OK button.
 */
class ClearActionListener3 implements ActionListener {

    /** Target for the notifier that this listener invokes. */
    private final ReverseClassSelectorDialog target;

    /**
     * Closes the dialog with result 0.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // The dialog result (0, OK) is set before the dialog is closed.
        target.setSpacing(0);
        target.isSelectedState();
    }

    /**
     * Creates an instance bound to a given <code>target</code>
     */
    ClearActionListener3(ReverseClassSelectorDialog target) {
        super();
        this.target = target;
    }
}
