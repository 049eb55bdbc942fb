/*
 * Forwards every action on the check menu item to the subsystem menu by passing the item's
 * selected state, read when the event arrives, to applyFlagVisible.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxActionListener3 implements ActionListener {

   private final SubsystemMenu target;
   private final CheckMenuItem checkBox;

   CheckBoxActionListener3(SubsystemMenu target, CheckMenuItem checkBox) {
      this.target = target;
      this.checkBox = checkBox;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      boolean visible = checkBox.isSelected();
      target.applyFlagVisible(visible);
   }

}
