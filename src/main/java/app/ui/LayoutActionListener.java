/*
 * On any action, makes the popup menu's element fire a background-change notification that carries
 * a fixed key string.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LayoutActionListener
  implements ActionListener
{
  public void actionPerformed(ActionEvent e)
  {
    this.frame.element.fireBackgroundChanged("4rlAlIntfs");
  }
  LayoutActionListener(ClassPopupMenu frame) {
    this.frame = frame; }
  private final ClassPopupMenu frame;
}
