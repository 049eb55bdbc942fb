package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Toggles the visibility of a child model element and notifies the owning diagram view.
 *
 */
class ToggleVisibilityListener implements ActionListener {

   private final ToggleVisibilityMenuItem menu;

   /**
    * Inverts the visibility of the referenced element and updates its owner.
    */
   public void actionPerformed(ActionEvent e) {
      // Flips visibility before updateView, so the owner redraws with the new state.
      menu.element.setVisible(!menu.element.isVisible());
      menu.owner.fitPreferredHeight();
   }

   ToggleVisibilityListener(ToggleVisibilityMenuItem menu) {
      this.menu = menu;
   }
}
