/*
 * A double left click updates the results panel's selection, and a popup trigger opens its context
 * menu.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class ContextMouseAdapter extends MouseAdapter
{
  public void mouseClicked(MouseEvent me)
  {
    if ((SwingUtilities.isLeftMouseButton(me)) && (me.getClickCount() > 1))
      this.owner.updateSelection();
  }

  ContextMouseAdapter(ResultsPanel owner)
  {
    this.owner = owner;
  }
  /**
   * The trigger is checked on both press and release because platforms differ in which event
   * carries it.
   */
  public void mousePressed(MouseEvent me) {
    if (me.isPopupTrigger()) this.owner.showContextMenu(me);  }


  public void mouseReleased(MouseEvent me) {
    if (me.isPopupTrigger()) this.owner.showContextMenu(me); 
  }

  private final ResultsPanel owner;
}
