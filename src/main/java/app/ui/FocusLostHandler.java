/*
 * Runs the dialog's transparency handler each time the watched component loses focus, whichever
 * component gains it.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusLostHandler extends FocusAdapter {
    private final FormatDialogFactory dialog;

    public void focusLost(FocusEvent event) {
        this.dialog.onTransparencyTyped();
    }

    FocusLostHandler(FormatDialogFactory dialog) {
        this.dialog = dialog;
    }
}
