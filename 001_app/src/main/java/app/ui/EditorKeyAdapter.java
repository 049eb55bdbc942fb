package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EditorKeyAdapter extends KeyAdapter {
  private final EditorView owner;
  
  /**
   * @param e KeyEvent
   */
  public void keyPressed(KeyEvent e) {
    // Only key presses are forwarded. Releases and typed keys are ignored.
    owner .handleKeyPress(e);
  }

  EditorKeyAdapter(EditorView owner) {
    super();
    this.owner = owner ;
  }
}
