/*
 * Menu action that tiles all internal frames of the editor's desktop in a grid whenever its source
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener3 implements ActionListener
{
  public void actionPerformed(ActionEvent evt) {
    this.editor.getDesktop().tileFramesGrid();
  }
  ApplyActionListener3(WindowMenu2 editor) {
    this.editor = editor; }
  private final WindowMenu2 editor;
}
