/*
 * Pressing Escape sets the current tool of the wrapped button's owner to null.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EscapeKeyListener extends KeyAdapter
{
  /**
   * Its owner is read anew on each key press, so a later change of owner takes effect.
   */
  private final ToolButton editor;

  EscapeKeyListener(ToolButton toolButton)
  {
    this.editor = toolButton;
  }

  public void keyPressed(KeyEvent e) {
    // Other keys, or a null owner, are ignored.
    if ((e.getKeyCode() != KeyEvent.VK_ESCAPE) || (this.editor.owner == null))
      return;
    this.editor.owner.setCurrentTool(null);
  }
}
