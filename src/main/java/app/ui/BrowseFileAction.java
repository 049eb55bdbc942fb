/*
 * Opens a single-selection file chooser at the panel's path field, or at the static
 * ShapePackPanel.lastDirectory when the field is empty. On approval it writes the chosen path
 * back, remembers the file and loads it through loadShapeFile.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Opens a file dialog.
 */
class BrowseFileAction implements ActionListener {

  /** The shape pack panel being edited. */
  private final ShapePackPanel panel;

  public void actionPerformed(ActionEvent e) {
    String path = panel.fileField.getText();
    if (path.length() == 0) {
      path = ShapePackPanel.lastDirectory.getAbsolutePath();
    }
    JFileChooser fileChooser = new JFileChooser(path);
    fileChooser.setMultiSelectionEnabled(false);
    if (fileChooser.showOpenDialog(SwingUtilities.getRoot(panel)) == JFileChooser.
        APPROVE_OPTION) {
      panel.fileField.setText(fileChooser.getSelectedFile().getAbsolutePath());
      // Stores the selected file itself, so the next browse with an empty field starts from that
      // file's path.
      ShapePackPanel.lastDirectory = fileChooser.getSelectedFile();
      panel.loadShapeFile(ShapePackPanel.lastDirectory.getAbsolutePath());
    }
  }

  BrowseFileAction(ShapePackPanel panel) {
    this.panel = panel;
  }
}
