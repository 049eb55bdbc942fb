/*
 * Action listener that forwards every action event to the apply method of its PreviewDialog,
 * ignoring the event's content.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener23
  implements ActionListener {
  
  private final PreviewDialog owner;
  
  
  OwnerActionListener23(PreviewDialog toWrap)
  {
    owner = toWrap;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    owner.apply();
  }
  
}
