/*
 * Watches window activation for an arrow-head property panel. While that panel is detached, it
 * either puts focus back on the panel's dialog or toggles the dialog.
 */
package app.ui;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ColorChooserFocusListener extends WindowAdapter {
   private final ArrowHeadPropertyPanel owner;

   ColorChooserFocusListener(ArrowHeadPropertyPanel owner) {
      this.owner = owner;
   }

   public void windowActivated(WindowEvent event) {
      if(this.owner.detached) {
         Window oppositeWindow = event.getOppositeWindow();
         // The only case that re-focuses the dialog is activation arriving from Swing's color
         // chooser dialog, which is matched by class name. Activation from any other window, or
         // from no window, toggles the dialog instead.
         if(oppositeWindow != null && "javax.swing.ColorChooserDialog".equals(oppositeWindow.getClass().getName())) {
            this.owner.dialog.requestFocus();
         } else {
            this.owner.toggleDialog();
         }
      }

   }
}
