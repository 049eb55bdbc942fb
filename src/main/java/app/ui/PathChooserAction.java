/*
 * Opens a directory chooser when its action fires. If the user approves, the chosen absolute path
 * goes into the editor's name field and the cell value, and editing stops; otherwise editing is
 * cancelled.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class PathChooserAction implements ActionListener {
  private final NameBrowsePanel editor;

  public void actionPerformed(ActionEvent e) {
    String oldText = editor.nameField.getText();
    // The chooser starts at the path now in the field, so the dialog opens near the current value.
    JFileChooser choser = new JFileChooser(oldText);
    choser.setMultiSelectionEnabled(false);
    choser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    Component frame = SwingUtilities.getRoot(editor);
    // Only the approve button counts as a selection; cancelling or closing the dialog both take
    // the cancel branch.
    boolean bSelected = choser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION;
    if (bSelected) {
      File file = choser.getSelectedFile();
      String filePath = file.getAbsolutePath();
      editor.nameField.setText(filePath);
      editor.diagram.setValue(filePath);
      editor.diagram.stopCellEditing();
    } else {
      editor.diagram.cancelCellEditing();
    }
  }

  PathChooserAction(NameBrowsePanel editor) {
    this.editor = editor;
  }
}
