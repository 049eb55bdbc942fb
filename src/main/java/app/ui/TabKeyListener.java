/*
 * Puts a tab into the event's editor pane through setSelectedText when the pane is editable, and
 * beeps when it is not.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TabKeyListener implements ActionListener {

  public void actionPerformed(ActionEvent event) {
    EditorPane editorPane = EventUtil.getEditorPane(event);
    if (editorPane.isEditable()) {
      editorPane.setSelectedText("\t");
    } else {
      editorPane.getToolkit().beep();
    }
  }
}
