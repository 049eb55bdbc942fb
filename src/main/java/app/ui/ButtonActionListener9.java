/*
 * Forwards each action event to the options dialog's resetAll and ignores the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener9
  implements ActionListener
{
  public void actionPerformed(ActionEvent event)
  {
    this.presenter.resetAll();
  }
  ButtonActionListener9(OptionsDialog presenter) {
    this.presenter = presenter; }
  private final OptionsDialog presenter;
}
