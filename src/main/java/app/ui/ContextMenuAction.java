/*
 * Pushes the owner's primary and secondary values into both of the owner's tracks, then puts the
 * two tracks into a new popup.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * Handles context menu requests by showing both range items below the source component.
 */
class ContextMenuAction implements ActionListener {
   private final RangeSliderMenuItem owner;

   public void actionPerformed(ActionEvent event) {
      this.owner.track.selectRange(this.owner.primaryValue, this.owner.secondaryValue);
      this.owner.secondaryTrack.setRowColumn(this.owner.primaryValue, this.owner.secondaryValue);
      // A fresh popup is built on every action and replaces the one stored in the owner; the old
      // popup is not reused.
      this.owner.popupMenu = new JPopupMenu();
      this.owner.popupMenu.add(this.owner.track);
      this.owner.popupMenu.add(this.owner.secondaryTrack);
      // Showing the popup at y equal to the source's height puts its top edge at the source's
      // bottom edge.
      this.owner.popupMenu.show((Component)event.getSource(), 0, ((Component)event.getSource()).getHeight());
   }

   ContextMenuAction(RangeSliderMenuItem owner) {
      this.owner = owner;
   }
}
