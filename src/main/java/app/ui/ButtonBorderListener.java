/*
 * Keeps each toggle button in a ButtonGroup drawn sunken when it is selected and raised otherwise,
 * resetting every button's border each time an action event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;
import javax.swing.border.BevelBorder;

class ButtonBorderListener implements ActionListener {
  private final AlignShapesDialogPanel parent;
  private ButtonGroup group;

  public ButtonBorderListener(AlignShapesDialogPanel owner, ButtonGroup group) {
    this.parent = owner;
    this.group = group;
  }

  public void actionPerformed(ActionEvent e) {
    // Every element is cast to JToggleButton, so the group must hold only toggle buttons; a new
    // border object is built for each button on every event.
    Enumeration it = group.getElements();

    while (it.hasMoreElements()) {
      JToggleButton button = (JToggleButton) it.nextElement();
      if (button.isSelected()) {
        button.setBorder(new BevelBorder(BevelBorder.LOWERED));
      }
      else {
        button.setBorder(new BevelBorder(BevelBorder.RAISED));
      }
    }
  }
}
