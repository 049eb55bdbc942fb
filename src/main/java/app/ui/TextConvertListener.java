/*
 * On action, formats the comment area's text with CommentUtil.formatJavadoc, places the result in
 * the documentation area, then clears the comment area.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextConvertListener implements ActionListener {
  private final CommentDocFrame dialog;

  public void actionPerformed(ActionEvent evt) {
    this.dialog.documentationArea.setText(CommentUtil.formatJavadoc(this.dialog.commentArea.getText(), 0, false, 4));


    this.dialog.commentArea.setText("");
  }

  TextConvertListener(CommentDocFrame dialog) {
    this.dialog = dialog;
  }
}
