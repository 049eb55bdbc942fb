/*
 * Applies connector style 1 on its popup menu whenever the action fires; the event itself is not
 * inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewSwitchListener implements ActionListener
{
 private final DiagramPopupMenu2 menu;
 
 ViewSwitchListener(DiagramPopupMenu2 diagrampopupmenu)
 {
  menu = diagrampopupmenu;
 }
 
 public void actionPerformed(ActionEvent actionEvent)
 {
  menu.applyConnectorStyle(1);
 }
 
}
