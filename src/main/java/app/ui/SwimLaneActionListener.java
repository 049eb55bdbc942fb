/*
 * Commits the editor of the given NavigateMenu whenever any action event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SwimLaneActionListener implements ActionListener
{
  private final NavigateMenu menu;

  public void actionPerformed(ActionEvent event)
  {
    menu.editor.commit();
  }

  SwimLaneActionListener(NavigateMenu menu)
  {
    this.menu = menu;
  }
}
