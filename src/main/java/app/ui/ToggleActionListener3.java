package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Toggles the state of the editor pane that the event came from.
 */
public class ToggleActionListener3 implements ActionListener {
  public ToggleActionListener3() {
    
  }
  public void actionPerformed(ActionEvent e) {
    // Each event flips the pane's state, so two events restore it.
    EditorPane pane = EventUtil.getEditorPane(e);
    pane.setEditorState(! pane.isOverwriteEnabled());
  }

}
