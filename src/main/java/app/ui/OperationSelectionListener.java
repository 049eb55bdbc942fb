/*
 * When its source fires, stores the list's selected operation as the operation property, then
 * hides both the selection menu and the panel's parent.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JPanel;

class OperationSelectionListener
  implements ActionListener
{
  public void actionPerformed(ActionEvent e)
  {
    // JList.getSelectedValue returns null when nothing is selected, and setProperty then receives
    // that null.
    ModelBase selected = (ModelBase)this.operationList.getSelectedValue();

    this.properties.setProperty("operation", selected);
    this.dialog.setVisible(false);
    this.panel.getParent().setVisible(false);
  }
  OperationSelectionListener(OperationSelectionMenu dialog, JList operationList, ModelElement5 properties, JPanel panel) {
    this.dialog = dialog;
    this.operationList = operationList;
    this.properties = properties;
    this.panel = panel;
  }

  private final OperationSelectionMenu dialog; private final JPanel panel; private final JList operationList; private final ModelElement5 properties; }
