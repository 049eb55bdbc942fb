/*
 * When a mouse release has the meta (right) button down, shows a WindowLayoutMenu for the
 * candidate panel at the pointer position; other releases are ignored.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMouseAdapter4 extends MouseAdapter {
   private final CandidatePanel panel;
   public void mouseReleased(MouseEvent e) {
      if (e.isMetaDown()) {
         WindowLayoutMenu popup = new WindowLayoutMenu(panel);
         popup.show(panel, e.getX(), e.getY());
   }
}



   PopupMouseAdapter4(CandidatePanel p0) {
      panel = p0;
   }
}
