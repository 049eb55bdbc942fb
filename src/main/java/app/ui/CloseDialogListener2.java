package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogListener2 implements ActionListener {
  private final ContentDialog dialog;

  /**
   * The content applies its edits before the dialog is hidden.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    dialog.content.apply();
    dialog.setVisible(false);
  }

  CloseDialogListener2(ContentDialog contentDialog) {
    this.dialog = contentDialog;
  }
}
