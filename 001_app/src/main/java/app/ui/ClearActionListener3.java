package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener resetting the state of all entries of the dialog.
 */
class ClearActionListener3 implements ActionListener {

    /** Target for the notifier that this listener invokes. */
    private final ReverseClassSelectorDialog target;

    /**
     * Resets all elements and updates the content of the table model.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // All states are reset first; the table is refreshed afterwards so it shows the reset
        // values.
        target.setAllStates(0);
        target.updateTable();
    }

    /**
     * Creates an instance bound to a given <code>target</code>
     */
    ClearActionListener3(ReverseClassSelectorDialog target) {
        super();
        this.target = target;
    }
}
