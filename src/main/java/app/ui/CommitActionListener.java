/*
 * Forwards any action event to the owning AttributesPanel's addAttribute, without reading the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommitActionListener
  implements ActionListener
{
  private final AttributesPanel owner;

  public void actionPerformed(ActionEvent e)
  {
    this.owner.addAttribute();
  }

  CommitActionListener(AttributesPanel tar)
  {
    this.owner = tar;
  }
}
