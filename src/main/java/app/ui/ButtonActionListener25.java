package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener25 implements ActionListener {
  private final ImportRoseOptionDialog owner;

  /**
   * Every action goes to the dialog's onOk, ignoring the event.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    owner.onOk();
  }

  ButtonActionListener25(ImportRoseOptionDialog importRoseOptionDialog) {
    owner = importRoseOptionDialog;
  }
}
