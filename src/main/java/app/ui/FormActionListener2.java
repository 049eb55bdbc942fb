/*
 * Routes any action event to the owning ResultsPanel's copySelected, without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FormActionListener2
  implements ActionListener
{
  private final ResultsPanel owner;

  public void actionPerformed(ActionEvent e)
  {
    this.owner.copySelected();
  }

  FormActionListener2(ResultsPanel tar)
  {
    this.owner = tar;
  }
}
