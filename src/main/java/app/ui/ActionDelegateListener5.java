/*
 * Forwards each action event, whose details are ignored, to the import source panel's XMI file
 * browse step.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegateListener5
  implements ActionListener
{
  private final ImportSourcePanel panel;

  public void actionPerformed(ActionEvent e)
  {
    this.panel.browseXmiFile();
  }

  ActionDelegateListener5(ImportSourcePanel panel) {
    this.panel = panel;
  }
}
