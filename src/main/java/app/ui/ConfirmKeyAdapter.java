/*
 * Handles keys for text areas: after each key release the area resizes itself, Enter hides it
 * through hideIfActive, and Escape hides it outright; events from any other source are ignored.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**  ConfirmKeyAdapter
 *   Specialised to AutoHideTextArea.
 */

class ConfirmKeyAdapter extends KeyAdapter
//////////////////////////////////////////
{ public void keyReleased(KeyEvent evt)
  { if (evt.getSource() instanceof AutoHideTextArea)
    { ((AutoHideTextArea) evt.getSource()).autoSize(); }
  }

  public void keyTyped(KeyEvent evt) { }

  public void keyPressed(KeyEvent evt)
  { if (evt.getSource() instanceof AutoHideTextArea)
    { AutoHideTextArea ta = (AutoHideTextArea) evt.getSource();
      if (evt.getKeyCode() == KeyEvent.VK_ENTER)
      { ta.hideIfActive(); }
      else if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
      { ta.hide(); }
    }
  }


}
