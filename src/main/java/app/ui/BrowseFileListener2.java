/*
 * Handles the browse button of a FilePathPanel. It opens the panel's file chooser near the path
 * typed in the field and writes the chosen file's path back into the field.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import javax.swing.JFileChooser;

class BrowseFileListener2 implements ActionListener {
  private final FilePathPanel owner;

  public void actionPerformed(ActionEvent ev) {
    File f = new File(owner.pathField.getText());
    // When the typed text is not an existing regular file, the chooser starts at C:/ instead. For
    // a file, JFileChooser opens in that file's parent directory.
    if (f == null || !f.isFile()) {
      f = new File("C:/");
    }
    owner.chooser.setCurrentDirectory(f);
    int result = owner.chooser.showOpenDialog(owner.browseButton);
    File sf = owner.chooser.getSelectedFile();
    // Cancel, no selection, or a selection that is not an existing regular file leaves the field
    // unchanged.
    if (result != JFileChooser.APPROVE_OPTION || sf == null || !sf.isFile()) {
      return;
    }
    owner.pathField.setText(owner.chooser.getSelectedFile().getPath());
  }

   BrowseFileListener2(FilePathPanel owner) {
    this.owner = owner;
  }
}
