package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forward key event to event hander.
 *
 */
class KeyPressAdapter extends KeyAdapter
{
  private final TypeAheadTree owner;

  KeyPressAdapter( TypeAheadTree store)
  {
    owner = store;
  }

  /* (non-Javadoc)
   * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
   */
  public void keyPressed( KeyEvent evt)
  {
    // Only key presses are forwarded; typed and released events keep KeyAdapter's empty handlers.
    owner.handleKeyPressed( evt);
  }
}
