/*
 * Passes a click to the owning NavigatorPanel's handleTabClick only when the click count is
 * exactly two. Single and triple clicks are ignored.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickListener2 extends MouseAdapter {
  public void mouseClicked(MouseEvent e) {

    if (e.getClickCount() == 2)
      this.owner.handleTabClick(e);

  }

  private final NavigatorPanel owner;

  DoubleClickListener2(NavigatorPanel owner) {
    super();
    this.owner = owner;
  }
}
