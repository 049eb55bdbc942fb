package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener63
  implements ActionListener {
  
  private final RefreshablePanel panel;
  
  
  RefreshActionListener63(RefreshablePanel toWrap)
  {
    panel = toWrap;
  }
  
  public void actionPerformed(ActionEvent arg0)
  {
    // Refreshes the panel's view on every action, whatever the event.
    panel.view.refresh();
  }
  
}
