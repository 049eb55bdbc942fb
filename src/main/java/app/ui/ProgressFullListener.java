/*
 * Action listener that writes straight to the owning FormatDialogFactory's transparencySlider
 * field, so that field must be visible from this package.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the transparency slider to 100.
 */

class ProgressFullListener implements ActionListener {
    private final FormatDialogFactory owner;

    public void actionPerformed(ActionEvent actionevent) {
        owner.transparencySlider.setValue(100);
    }

    ProgressFullListener(FormatDialogFactory styledialog) {
        owner = styledialog;
    }

}
