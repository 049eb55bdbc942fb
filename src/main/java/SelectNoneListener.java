/*
 * Ties an action to clearSelection on the SelectionDialog given at construction; the event itself
 * is never read.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "None" clears the selection of every item in the dialog.
 */
class SelectNoneListener implements ActionListener {
    private final SelectionDialog dialog;

    SelectNoneListener(SelectionDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.clearSelection();
    }
}
