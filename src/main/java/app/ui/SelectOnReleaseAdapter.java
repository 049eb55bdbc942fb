/*
 * On any mouse release over the component it is attached to, selects the preferences panel's
 * originalRadio button.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectOnReleaseAdapter extends MouseAdapter {
   private final PreferencesPanel panel;

   public void mouseReleased(MouseEvent event) {
      this.panel.originalRadio.setSelected(true);
   }

   SelectOnReleaseAdapter(PreferencesPanel panel) {
      this.panel = panel;
   }
}
