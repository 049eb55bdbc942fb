/*
 * Forwards every key-pressed event to the owning desktop's handleKeyPress; other key events keep
 * KeyAdapter's empty handlers.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EditorKeyAdapter extends KeyAdapter {
  private final DiagramDesktop owner;
  
  /**
   * @param e KeyEvent
   */
  public void keyPressed(KeyEvent e) {
    owner .handleKeyPress(e);
  }

  EditorKeyAdapter(DiagramDesktop owner) {
    super();
    this.owner = owner ;
  }
}
