/*
 * Action listener that passes the Action of a JMenuItem source to addAction on the DropDownButton
 * and ignores events from other sources.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class ToolBarActionListener implements ActionListener {
   private final DropDownButton toolBar;

   public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();
      if (source instanceof JMenuItem) {
         toolBar.addAction(((JMenuItem)source).getAction());
      }
   }

   ToolBarActionListener(DropDownButton toolBar) {
      this.toolBar = toolBar;
   }
}
