/*
 * Action listener that forwards every event to the progress dialog's onCloseClicked.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener implements ActionListener {
    private final ProgressDialog dialog;

    public void actionPerformed(ActionEvent event) {
        dialog.onCloseClicked(event);
    }

    ToolbarActionListener(ProgressDialog progressDialog) {
        dialog = progressDialog;
    }
}
