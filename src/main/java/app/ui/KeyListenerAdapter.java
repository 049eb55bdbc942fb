/*
 * Forwards key presses to the tree's key handler; other key events keep the empty KeyAdapter
 * behaviour.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyListenerAdapter
  extends KeyAdapter
{
  private final ExtendedTree owner;
  
  KeyListenerAdapter(ExtendedTree paramExtendedTree)
  {
    owner = paramExtendedTree;
  }
  
  public void keyPressed(KeyEvent e) {
    owner.handleKey(e);
  }
}
