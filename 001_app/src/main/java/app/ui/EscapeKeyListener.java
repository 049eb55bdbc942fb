package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EscapeKeyListener extends KeyAdapter
{
  private final ToolButton editor;

  EscapeKeyListener(ToolButton toolButton)
  {
    this.editor = toolButton;
  }

  public void keyPressed(KeyEvent e) {
    // Key code 27 is KeyEvent.VK_ESCAPE; other keys, or a null owner, are ignored.
    if ((e.getKeyCode() != 27) || (this.editor.owner == null))
      return;
    this.editor.owner.setCurrentTool(null);
  }
}
