package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusLostHandler extends FocusAdapter {
    private final StyleDialog dialog;

    public void focusLost(FocusEvent event) {
        // Runs on every focus loss, including temporary loss.
        this.dialog.onTransparencyTyped();
    }

    FocusLostHandler(StyleDialog dialog) {
        this.dialog = dialog;
    }
}
