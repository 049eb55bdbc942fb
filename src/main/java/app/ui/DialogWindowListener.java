package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Selects the dialog's initial value once, and clears the dialog's value
 * when the window is closing.
 */

class DialogWindowListener extends WindowAdapter {

    private final Dialogs dialog;

    /**
     * Ensures the initial value is selected only on the first call.
     */
    private boolean initialized;

    public void onOpened(WindowEvent e) {
        if (!initialized) {
            dialog.selectInitialValue();
            initialized = true;
        }
    }

    @Override
    public void windowOpened(WindowEvent e) {
        onOpened(e);
    }

    DialogWindowListener(Dialogs dialog) {
        this.dialog = dialog;
        initialized = false;
    }

    public void windowClosing(WindowEvent e) {
        // Closing the window clears the value, so a closed dialog reports no choice.
        dialog.setValue(null);
    }
}
