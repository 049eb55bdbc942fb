/*
 * Mirrors a check-box menu item's selection onto the dockable's resizable flag. The event source
 * must be a JCheckBoxMenuItem, or the cast fails.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxMenuListener implements ActionListener {

        public void actionPerformed(ActionEvent ev) {
            owner.dockable
                .setResizable(((JCheckBoxMenuItem)ev.getSource()).isSelected());
        }

    CheckBoxMenuListener(DockPopupMenu owner) {
        this.owner = owner;
    }

    private final DockPopupMenu owner;
}
