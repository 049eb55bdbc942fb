/*
 * Action listener that opens a save dialog over the EditorPanel and writes to the chosen file only
 * when the user approves.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

class SaveFileListener implements ActionListener {
  private final EditorPanel frame;

  SaveFileListener(EditorPanel frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    JFileChooser fc;
    // When a current file exists, the chooser starts from it; otherwise the chooser starts in its
    // default directory.
    if (frame.currentFile != null) {
      fc = new JFileChooser(frame.currentFile);
    } else {
      fc = new JFileChooser();
    }
    int retval = fc.showSaveDialog(frame);
    if (retval == JFileChooser.APPROVE_OPTION) {
      frame.saveToFile(fc.getSelectedFile());
    }
  }
}
