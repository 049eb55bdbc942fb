import app.ui.Dialogs;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Shows a yes/no/cancel confirmation over the given frame on every action.
 */
class ConfirmDialogListener implements ActionListener {

    private final JFrame frame;

    ConfirmDialogListener(JFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent event) {
        int val = Dialogs.showConfirmDialog(frame, "Are you sure?",
                "Example 4", JOptionPane.YES_NO_CANCEL_OPTION);
        // The returned value is only printed; which number stands for which button is set by
        // Dialogs.
        System.out.println("Confirm dialog value = " + val);
    }
}
