/*
 * Forwards each action event, whose details are ignored, to the connect point style panel's apply
 * method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener21 implements ActionListener
{
  private final ConnectPointStylePanel panel;

  public void actionPerformed(ActionEvent e)
  {
    this.panel.apply();
  }

  ButtonActionListener21(ConnectPointStylePanel panel) {
    this.panel = panel;
  }
}
