/*
 * Forwards any action from its source to the preview dialog's fileCancel and ignores the event's
 * details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener3
  implements ActionListener
{
  public void actionPerformed(ActionEvent e)
  {
    this.diagram.fileCancel();
  }
  ExecuteActionListener3(PreviewDialog2 diagram) {
    this.diagram = diagram; }
  private final PreviewDialog2 diagram;
}
