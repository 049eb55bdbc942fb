/*
 * Panel holding one translated "Reorder Messages.." menu item whose clicks go to a
 * ReorderActionListener; refresh does nothing.
 */
package app.ui;

import javax.swing.JMenuItem;

public class ReorderMessagesPanel extends ViewPanel
{
   private JMenuItem reorderItem = new JMenuItem(LanguageManager.getInstance().translate("Reorder Messages.."));
   
   public ReorderMessagesPanel(DiagramCanvas6 canvas)
   {
      super(canvas);
      reorderItem.addActionListener(new ReorderActionListener(this));
      
      add(reorderItem);
   }

   final void refresh()
   {
   }
}
