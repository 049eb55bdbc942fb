/*
 * Tracks press and rollover state for a toolbar action button and repaints it after each change,
 * so the button can draw its pressed and hover looks.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class PressTracker implements MouseListener {
   private final ToolbarActionButton owner;

   public void mouseExited(MouseEvent event) {
      this.owner.rollover = false;
      this.owner.repaint();
   }

   PressTracker(ToolbarActionButton owner) {
      this.owner = owner;
   }

   public void mouseClicked(MouseEvent event) {
   }

   public void mouseReleased(MouseEvent event) {
      // Release clears the pressed flag even while the main button is disabled, so the flag cannot
      // stay set after the button is disabled mid-press.
      this.owner.pressed = false;
      this.owner.repaint();
   }

   public void mouseEntered(MouseEvent event) {
      // Rollover and press are set only while the main button is enabled; leaving the button
      // clears rollover in any state.
      if(this.owner.mainButton.isEnabled()) {
         this.owner.rollover = true;
         this.owner.repaint();
      }

   }

   public void mousePressed(MouseEvent event) {
      if(this.owner.mainButton.isEnabled()) {
         this.owner.pressed = true;
         this.owner.repaint();
      }

   }
}
