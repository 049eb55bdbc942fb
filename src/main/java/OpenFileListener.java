/*
 * Lets the user pick a file or folder for the owner's option value.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class OpenFileListener implements ActionListener {

    private final BrowsePanel owner;

    OpenFileListener(BrowsePanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // The chooser opens in the parent folder of the path typed in the text field, with that
        // path preselected.
        File file = new File(owner.textField.getText());
        JFileChooser chooser = new JFileChooser(file.getParent());
        chooser.setSelectedFile(file);
        // Folders only when the option's value class is EmptyMarker; the owner's handler must be
        // an OptionEditor or the cast fails.
        if (((OptionEditor) owner.handler).option.getValueClass()
            == EmptyMarker.class) {
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        }
        if (chooser.showOpenDialog(SwingUtilities.getRoot(owner.browseButton))
            == JFileChooser.APPROVE_OPTION) {
            // Only an approved dialog stores the chosen absolute path and refreshes the editor; a
            // cancel leaves the value unchanged.
            owner.handler.setValue(chooser.getSelectedFile()
                .getAbsolutePath());
            owner.handler.refresh();
        }
    }

}
