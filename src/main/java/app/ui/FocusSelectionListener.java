/*
 * Selects a card panel on its canvas when the panel gains focus; the event source is cast to
 * CrcCardPanel.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusSelectionListener implements FocusListener
{
   private DiagramCanvas4 owner;

   public FocusSelectionListener(DiagramCanvas4 _owner)
   {
      this.owner = _owner;
   }

   public void focusGained(FocusEvent e)
   {
      owner.setSelectedElement((CrcCardPanel) e.getSource());
   }

   // Called when a component loses the focus
   public void focusLost(FocusEvent e)
   {
   }
}
