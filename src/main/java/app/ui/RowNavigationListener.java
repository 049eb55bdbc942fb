/*
 * Moves the caret one position back, or extends the selection back one position when built with
 * extend true.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class RowNavigationListener implements ActionListener
{
  private boolean extendSelection;

  public void actionPerformed(ActionEvent e)
  {
    EditorPane editorPane=EventUtil.getEditorPane(e);
    int i=editorPane.getCaretPosition();
    // At offset 0 nothing precedes the caret, so it only beeps.
    if(i==0)
    {
      editorPane.getToolkit().beep();
    }
    else if(extendSelection)
    {
      editorPane.select(editorPane.getMarkPosition(),i-1);
    }
    else
    {
      editorPane.setCaretPosition(i-1);
    }
  }

  public RowNavigationListener(boolean extend)
  {
    extendSelection=extend;
  }
}
