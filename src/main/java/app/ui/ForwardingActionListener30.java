/*
 * Calls its OperationsPanel's removeSelected for every action event, without inspecting the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener30 implements ActionListener
{
 private final OperationsPanel panel;
 
 public void actionPerformed(ActionEvent actionevent)
 {
  panel.removeSelected();
 }
 
 ForwardingActionListener30(OperationsPanel operationsPanel)
 {
  panel = operationsPanel;
 }
}
