/*
 * Forwards any action to the ShapeContextMenu's formatLine and ignores the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepActionListener6
    implements ActionListener {

  public void actionPerformed(ActionEvent actionevent) {

    menu.formatLine();
  }


  StepActionListener6(ShapeContextMenu shapecontextmenu) {
    this.menu = shapecontextmenu;
  }


  private final ShapeContextMenu menu;
}
