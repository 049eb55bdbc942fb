package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener63
  implements ActionListener {
  
  private final DiagramView3 panel;
  
  
  RefreshActionListener63(DiagramView3 toWrap)
  {
    panel = toWrap;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // Shows the documentation pane (DisplayToggles.detach: the Documentation tab's frame) on every
    // action, whatever the event.
    panel.diagramView.detach();
  }
  
}
