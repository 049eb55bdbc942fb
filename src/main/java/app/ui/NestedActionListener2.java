/*
 * On any action, calls refresh on the app referenced by the OptionMenu it was built with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NestedActionListener2
    implements ActionListener {

  public void actionPerformed(ActionEvent actionevent) {
    menu.app.refresh();
  }


  NestedActionListener2(OptionMenu optionmenu) {
    super();

    menu = optionmenu;
  }


  private final OptionMenu menu;
}
