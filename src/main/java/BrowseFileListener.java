/*
 * Handles the browse button of a text-cell editor. It opens a single-selection file chooser that
 * starts at the path typed in the editor's text field. On approval, the absolute path goes into
 * both the text field and the cell editor's value, and editing is committed. On cancel, editing is
 * abandoned.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class BrowseFileListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {
        String lastPath = editor.textField.getText();
        final JFileChooser chooseDialog = new JFileChooser(lastPath);
        chooseDialog.setMultiSelectionEnabled(false);
        // get the root window to set modal open dialog.
        final int choice = chooseDialog.showOpenDialog(SwingUtilities.getRoot(editor));
        if (choice == JFileChooser.APPROVE_OPTION) {
            String path = chooseDialog.getSelectedFile().getAbsolutePath();
            editor.textField.setText(path);
            // The value is set before stopCellEditing so that the committed value is the chosen
            // path.
            editor.editor.setValue(path);
            editor.editor.stopCellEditing();
        }
        else { // cancel option
            editor.editor.cancelCellEditing();
        }
    }

    BrowseFileListener(TextValueEditor editor) {
        this.editor = editor;
    }

    private final TextValueEditor editor;
}
