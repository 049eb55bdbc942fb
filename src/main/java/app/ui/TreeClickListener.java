/*
 * Mouse listener that asks its PopupTree owner to show a popup at the release point when the meta
 * flag is set, as it is for right-button releases.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TreeClickListener extends MouseAdapter {
    private final PopupTree owner;
        
        public void mouseReleased(MouseEvent evt) {
            if (evt.isMetaDown()) {
                owner.showPopup(evt.getPoint());
            }
        }

    TreeClickListener(PopupTree owner0) {
        owner = owner0;
    }
}
