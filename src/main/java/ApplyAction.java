/*
 * Passes every action event it receives, unchanged, to the onApply method of the dialog given at
 * construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Apply button of the options dialog.
 */
class ApplyAction implements ActionListener {
    private final ApplicationOptionsDialog dialog;

    ApplyAction(ApplicationOptionsDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent event) {
        dialog.onApply(event);
    }
}
