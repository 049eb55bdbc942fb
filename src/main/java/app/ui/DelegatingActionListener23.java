/*
 * Forwards a menu action to the popup menu's controller, passing the menu's current element; the
 * event object itself is not used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener23 implements ActionListener
/////////////////////////////////////////////////////////
{ private final ModelPopupMenu2 menu;

  DelegatingActionListener23(ModelPopupMenu2 menu)
  { this.menu = menu; }

  public void actionPerformed(ActionEvent evt)
  { menu.controller.onItemSelected(menu.element); }
}
